// Stand-in for androidx.viewbinding ViewBindings.findChildViewById under an obfuscated name; hands on to viewfinder.ViewFinder.
package e1;

import android.view.View;

public final class f_2 {
    private f_2() {
    }

    public static <T extends View> T m(int id, View rootView) {
        return viewfinder.ViewFinder.findChildViewById(id, rootView);
    }
}
