/*
 * Shows items as radio buttons and reports the value of the picked item through callback. Without
 * an OK button, a tap commits and closes the dialog at once. With one, taps only move
 * selectedIndex and OK commits it. Cancelling runs the optional cancelCallback instead.
 */
package com.simplemobiletools.commons.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.RadioGroup
import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.models.RadioItem
import com.simplemobiletools.commons.views.MyCompatRadioButton

class RadioGroupDialog(
    val activity: Activity,
    val items: ArrayList<RadioItem>,
    val checkedItemId: Int = -1,
    val titleId: Int = 0,
    val showOKButton: Boolean = false,
    val cancelCallback: (() -> Unit)? = null,
    val callback: (newValue: Any) -> Unit
) {
    val radioGroup = RadioGroup(activity)
    val dialog: AlertDialog
    /**
     * Index into items of the current choice, or -1 while no item is checked.
     */
    private var selectedIndex = -1

    init {
        items.forEachIndexed { index, item ->
            val button = MyCompatRadioButton(activity)
            // Each button needs its own id because RadioGroup.check in onItemClick selects by id.
            button.id = View.generateViewId()
            button.text = item.title
            // If several items share checkedItemId, the group keeps only the last one checked,
            // which matches the last index stored below.
            button.isChecked = item.id == checkedItemId
            button.setOnClickListener(IndexedViewClickListener(index, 0, this))
            radioGroup.addView(button)
            if (button.isChecked) {
                selectedIndex = index
            }
        }

        val builder = AlertDialog.Builder(activity)
            .setView(radioGroup)
            .setOnCancelListener(SwitchingCancelListener(1, this))
        if (titleId != 0) {
            builder.setTitle(titleId)
        }
        if (showOKButton) {
            // With nothing chosen, OK still closes the dialog but no callback runs.
            builder.setPositiveButton(R.string.ok) { _, _ -> if (selectedIndex != -1) callback(items[selectedIndex].value) }
        }
        dialog = builder.show()
    }

    companion object {
        /**
         * Records the tapped index first, so a later OK commits this item. Without an OK button,
         * the callback gets items[index].value, which is the item's id unless a value was given,
         * and then the dialog closes.
         */
        @JvmStatic
        fun onItemClick(dialog: RadioGroupDialog, index: Int, view: View) {
            dialog.selectedIndex = index
            dialog.radioGroup.check(view.id)
            if (!dialog.showOKButton) {
                dialog.callback(dialog.items[index].value)
                dialog.dialog.dismiss()
            }
        }

        @JvmStatic
        fun onDialogCancel(dialog: RadioGroupDialog, dialogInterface: DialogInterface) {
            dialog.cancelCallback?.invoke()
        }
    }
}
