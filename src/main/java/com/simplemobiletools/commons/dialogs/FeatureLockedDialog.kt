package com.simplemobiletools.commons.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import com.simplemobiletools.commons.R

class FeatureLockedDialog(val activity: Activity, val callback: () -> Unit) {
    val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setMessage(R.string.feature_locked)
        .setPositiveButton(R.string.purchase, null)
        .setNegativeButton(R.string.later, null)
        .setOnDismissListener { callback() }
        .show()

    init {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(MultiViewClickListener(0, this))
    }
}
