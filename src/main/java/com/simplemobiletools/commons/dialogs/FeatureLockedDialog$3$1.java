package com.simplemobiletools.commons.dialogs;

import android.view.View;

import com.simplemobiletools.commons.extensions.ActivityKt;

public final class FeatureLockedDialog$3$1 {
    private FeatureLockedDialog$3$1() {
    }

    public static void onViewClick(FeatureLockedDialog dialog, View view) {
        ActivityKt.launchStorePage(dialog.getActivity());
    }
}
