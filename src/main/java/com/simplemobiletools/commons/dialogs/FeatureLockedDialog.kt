/*
 * Notice for a locked feature with purchase and later buttons; callback runs whenever the dialog
 * is dismissed, whatever the cause.
 */
package com.simplemobiletools.commons.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.extensions.launchStorePage

class FeatureLockedDialog(val activity: Activity, val callback: () -> Unit) {
    val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setMessage(R.string.feature_locked)
        .setPositiveButton(R.string.purchase, null)
        .setNegativeButton(R.string.later, null)
        .setOnDismissListener { callback() }
        .show()

    init {
        // Replacing the positive button's listener after show() overrides AlertDialog's own
        // handler, so a purchase tap no longer dismisses the dialog by itself.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(MultiViewClickListener(0, this))
    }

    companion object {
        @JvmStatic
        fun onViewClick(dialog: FeatureLockedDialog, view: View) {
            dialog.activity.launchStorePage()
        }
    }
}
