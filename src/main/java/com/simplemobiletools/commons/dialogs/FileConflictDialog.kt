/*
 * Asks how to handle a name clash. Four radio buttons are built in the same order as resolutions,
 * and the first starts checked. On OK, onDialogClick maps the checked button's position to its
 * CONFLICT_ constant and passes it to callback along with the apply-to-all state. Cancel has no
 * listener and never calls callback.
 */
package com.simplemobiletools.commons.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.extensions.getCheckedIndex
import com.simplemobiletools.commons.helpers.CONFLICT_KEEP_BOTH
import com.simplemobiletools.commons.helpers.CONFLICT_MERGE
import com.simplemobiletools.commons.helpers.CONFLICT_OVERWRITE
import com.simplemobiletools.commons.helpers.CONFLICT_SKIP
import com.simplemobiletools.commons.views.MyAppCompatCheckbox
import com.simplemobiletools.commons.views.MyCompatRadioButton
import com.simplemobiletools.commons.views.MyTextView

class FileConflictDialog(
    activity: Activity, fileName: String, showApplyToAllCheckbox: Boolean,
    val callback: (resolution: Int, applyForAll: Boolean) -> Unit
) {
    val radioGroup = RadioGroup(activity)
    val applyToAll = MyAppCompatCheckbox(activity)
    /**
     * Must stay in the order of the label array in init: position i in radioGroup maps to
     * resolutions[i], so the third button yields CONFLICT_MERGE.
     */
    val resolutions = arrayOf(CONFLICT_SKIP, CONFLICT_OVERWRITE, CONFLICT_MERGE, CONFLICT_KEEP_BOTH)
    val dialog: AlertDialog

    init {
        val holder = LinearLayout(activity)
        holder.orientation = LinearLayout.VERTICAL
        holder.addView(MyTextView(activity).apply { text = activity.getString(R.string.file_already_exists, fileName) })
        arrayOf(R.string.skip, R.string.overwrite, R.string.merge, R.string.keep_both).forEach {
            radioGroup.addView(MyCompatRadioButton(activity).apply { id = View.generateViewId(); setText(it) })
        }
        // Pre-checking the first button means OK has a checked index from the start, and a radio
        // button cannot be unchecked by tapping it, so the index stays within 0..3.
        radioGroup.check(radioGroup.getChildAt(0).id)
        holder.addView(radioGroup)
        applyToAll.setText(R.string.apply_to_all)
        // When hidden, the box stays unchecked, so applyForAll arrives as false.
        applyToAll.visibility = if (showApplyToAllCheckbox) View.VISIBLE else View.GONE
        holder.addView(applyToAll)
        dialog = AlertDialog.Builder(activity)
            .setView(holder)
            .setPositiveButton(R.string.ok, FileConflictPermissionClickListener(0, this))
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    companion object {
        @JvmStatic
        fun onDialogClick(dialog: FileConflictDialog, dialogInterface: DialogInterface, which: Int) {
            val index = dialog.radioGroup.getCheckedIndex()
            dialogInterface.dismiss()
            dialog.callback(dialog.resolutions[index], dialog.applyToAll.isChecked)
        }
    }
}
