/*
 * Yes/no confirmation dialog. onDialogClick dismisses it and passes callback true only for the
 * positive button.
 */
package com.simplemobiletools.commons.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import com.simplemobiletools.commons.R

class ConfirmationAdvancedDialog(
    activity: Activity, message: String = "", messageId: Int = R.string.proceed_with_deletion, positive: Int = R.string.yes,
    negative: Int = R.string.no, val callback: (result: Boolean) -> Unit
) {
    val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setMessage(message.ifEmpty { activity.getString(messageId) })
        .setPositiveButton(positive, ConfirmPermissionClickListener(0, this))
        .setNegativeButton(negative, ConfirmRenameClickListener(0, this))
        .show()

    companion object {
        @JvmStatic
        fun onDialogButtonClick(dialog: ConfirmationAdvancedDialog, dialogInterface: DialogInterface, which: Int) =
            onDialogClick(dialog, dialogInterface, which)

        @JvmStatic
        fun onDialogClick(dialog: ConfirmationAdvancedDialog, dialogInterface: DialogInterface, which: Int) {
            dialogInterface.dismiss()
            // Any button other than BUTTON_POSITIVE, such as the negative one, yields false.
            dialog.callback(which == DialogInterface.BUTTON_POSITIVE)
        }
    }
}
