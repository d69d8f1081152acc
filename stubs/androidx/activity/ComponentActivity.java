// Stand-in for androidx.activity ComponentActivity (MenuHost.invalidateMenu).
package androidx.activity;

import android.app.Activity;

/**
 * Unlike the androidx class, this stub is a bare framework Activity with no lifecycle, view-model
 * or back-dispatcher members.
 */
public class ComponentActivity extends Activity implements OnBackPressedDispatcherOwner {
    public void invalidateMenu() {
        invalidateOptionsMenu();
    }
}
