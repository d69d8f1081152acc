// Stand-in for a material text-field end-icon delegate whose posted call t(visible) animates the end icon in or out.
package com.google.android.material.textfield;

public class g_2 {
    public boolean iconVisible;

    public void t(boolean visible) {
        iconVisible = visible;
    }
}
