/*
 * Explains storage access and, on OK, closes itself and then runs callback.
 */
package com.simplemobiletools.commons.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import com.simplemobiletools.commons.R

class WritePermissionDialog(activity: Activity, val callback: () -> Unit) {
    /**
     * There is no negative button, and closing the dialog any way other than OK does not run
     * callback.
     */
    val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setMessage(R.string.confirm_storage_access_text)
        .setPositiveButton(R.string.ok, ConfirmPermissionClickListener(1, this))
        .show()

    companion object {
        @JvmStatic
        fun onDialogClick(dialog: WritePermissionDialog, dialogInterface: DialogInterface, which: Int) {
            dialogInterface.dismiss()
            dialog.callback()
        }
    }
}
