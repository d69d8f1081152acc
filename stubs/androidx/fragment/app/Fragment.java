// Stand-in for androidx.fragment.app.Fragment: a page whose host creates its view in a container.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    private Context context;
    private View view;

    public Context getContext() {
        return context;
    }

    public final Context requireContext() {
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public View getView() {
        return view;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /**
     * Context comes from the container and saved state is always null here; the library's host
     * supplies both.
     */
    public final View performCreateView(ViewGroup container) {
        context = container.getContext();
        view = onCreateView(LayoutInflater.from(context), container, null);
        return view;
    }
}
