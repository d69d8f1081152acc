/*
 * Asks the user to grant a permission under a caller-chosen message. onDialogClick closes the
 * dialog and runs positiveActionCallback, while Cancel only closes it.
 */
package com.simplemobiletools.commons.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import com.simplemobiletools.commons.R

class PermissionRequiredDialog(activity: Activity, textId: Int, val positiveActionCallback: () -> Unit) {
    val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setTitle(R.string.permission_required)
        .setMessage(textId)
        .setPositiveButton(R.string.grant_permission, FileConflictPermissionClickListener(1, this))
        .setNegativeButton(R.string.cancel, null)
        .show()

    companion object {
        @JvmStatic
        fun onDialogClick(dialog: PermissionRequiredDialog, dialogInterface: DialogInterface, which: Int) {
            // The dialog is closed before the callback, so it is gone before any follow-up work
            // starts.
            dialogInterface.dismiss()
            dialog.positiveActionCallback()
        }
    }
}
