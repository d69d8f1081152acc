// Stand-in for androidx.viewbinding ViewBindings.findChildViewById, taking (id, root); the one finder the other names point at.
package viewfinder;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewFinder {
    private ViewFinder() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(int id, View rootView) {
        return (T) ViewBindings.findChildViewById(rootView, id);
    }
}
