// Stand-in for material DropdownMenuEndIconDelegate: its text view (h), setEndIconChecked (t), dropdownPopupDirty (m).
package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

public class DropdownMenuEndIconDelegate {
    public final AutoCompleteTextView h;
    public boolean m;
    public boolean endIconChecked;

    public DropdownMenuEndIconDelegate(AutoCompleteTextView view) {
        h = view;
    }

    public void t(boolean checked) {
        endIconChecked = checked;
    }
}
