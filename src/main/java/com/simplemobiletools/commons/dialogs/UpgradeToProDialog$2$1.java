package com.simplemobiletools.commons.dialogs;

import android.view.View;

import com.simplemobiletools.commons.extensions.ActivityKt;

public final class UpgradeToProDialog$2$1 {
    private UpgradeToProDialog$2$1() {
    }

    public static void onViewClick(UpgradeToProDialog dialog, View view) {
        ActivityKt.launchStorePage(dialog.getActivity());
        dialog.getDialog().dismiss();
    }
}
