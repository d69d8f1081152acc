/*
 * Offers an upgrade. The Upgrade button opens the store page through onViewClick and then closes
 * the dialog, while Later just closes it.
 */
package com.simplemobiletools.commons.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.extensions.launchStorePage

class UpgradeToProDialog(val activity: Activity) {
    val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setMessage(R.string.upgrade_to_pro)
        .setPositiveButton(R.string.upgrade, null)
        .setNegativeButton(R.string.later, null)
        .show()

    init {
        // A listener set on the button after show replaces the dialog's own dismiss, so
        // onViewClick must dismiss the dialog itself.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(MultiViewClickListener(1, this))
    }

    companion object {
        @JvmStatic
        fun onViewClick(dialog: UpgradeToProDialog, view: View) {
            dialog.activity.launchStorePage()
            dialog.dialog.dismiss()
        }
    }
}
