package com.simplemobiletools.commons.dialogs;

import android.view.View;

public final class RenameDialog$3$1 {
    private RenameDialog$3$1() {
    }

    public static void onViewClick(RenameDialog dialog, View view) {
        if (dialog.getCurrentTab().dialogConfirmed(dialog.getUseMediaFileExtension())) {
            dialog.getDialog().dismiss();
            dialog.getCallback().invoke();
        }
    }
}
