// Stand-in for material ClearTextEndIconDelegate: its posted call t(visible) (animateIcon) animates the end icon in or out.
package com.google.android.material.textfield;

public class ClearTextEndIconDelegate {
    public boolean iconVisible;

    public void t(boolean visible) {
        iconVisible = visible;
    }
}
