/*
 * Grid-or-list dialog. The stored viewType decides which of the two radio buttons starts checked.
 * OK writes the choice to baseConfig through onDialogClick and then runs callback; Cancel changes
 * nothing.
 */
package com.simplemobiletools.commons.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.RadioGroup
import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.extensions.baseConfig
import com.simplemobiletools.commons.helpers.VIEW_TYPE_GRID
import com.simplemobiletools.commons.helpers.VIEW_TYPE_LIST
import com.simplemobiletools.commons.views.MyCompatRadioButton

class ChangeViewTypeDialog(val activity: Activity, val callback: () -> Unit) {
    val radioGroup = RadioGroup(activity)
    val gridButton = MyCompatRadioButton(activity).apply { id = View.generateViewId(); setText(R.string.grid) }
    val listButton = MyCompatRadioButton(activity).apply { id = View.generateViewId(); setText(R.string.list) }
    val dialog: AlertDialog

    init {
        radioGroup.addView(gridButton)
        radioGroup.addView(listButton)
        // Any stored value other than VIEW_TYPE_GRID checks the list button.
        radioGroup.check(if (activity.baseConfig.viewType == VIEW_TYPE_GRID) gridButton.id else listButton.id)
        dialog = AlertDialog.Builder(activity)
            .setView(radioGroup)
            .setPositiveButton(R.string.ok, MultiDialogClickListener(0, this))
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    companion object {
        @JvmStatic
        fun onDialogClick(dialog: ChangeViewTypeDialog, dialogInterface: DialogInterface, which: Int) {
            // Only the grid button is read, so any state where it is unchecked saves
            // VIEW_TYPE_LIST.
            dialog.activity.baseConfig.viewType = if (dialog.gridButton.isChecked) VIEW_TYPE_GRID else VIEW_TYPE_LIST
            dialogInterface.dismiss()
            dialog.callback()
        }
    }
}
