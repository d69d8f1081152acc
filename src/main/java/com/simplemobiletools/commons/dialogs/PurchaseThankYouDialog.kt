/*
 * Thanks the user and offers a purchase. onDialogClick opens the store page and closes the dialog,
 * while Later just closes it.
 */
package com.simplemobiletools.commons.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.extensions.launchStorePage

class PurchaseThankYouDialog(val activity: Activity) {
    val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setMessage(R.string.purchase_thank_you)
        .setPositiveButton(R.string.purchase, MultiDialogClickListener(2, this))
        .setNegativeButton(R.string.later, null)
        .show()

    companion object {
        // The dialog is dismissed even when no store app exists; in that case launchStorePage
        // shows a toast.
        @JvmStatic
        fun onDialogClick(dialog: PurchaseThankYouDialog, dialogInterface: DialogInterface, which: Int) {
            dialog.activity.launchStorePage()
            dialogInterface.dismiss()
        }
    }
}
