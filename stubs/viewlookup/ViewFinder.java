// Stand-in for androidx.viewbinding ViewBindings.findChildViewById under a renamed package; hands on to viewfinder.ViewFinder.
package viewlookup;

import android.view.View;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return viewfinder.ViewFinder.findChildViewById(id, rootView);
    }
}
