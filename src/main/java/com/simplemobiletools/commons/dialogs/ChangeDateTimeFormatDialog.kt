/*
 * Dialog for choosing the date pattern and the 24-hour flag. init builds one radio button per
 * entry of formats, checks the one equal to the stored dateFormat and shows the dialog with a
 * listener on OK. onDialogClick reads the checked position back into baseConfig, dismisses the
 * dialog and runs callback.
 */
package com.simplemobiletools.commons.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.extensions.baseConfig
import com.simplemobiletools.commons.extensions.getCheckedIndex
import com.simplemobiletools.commons.views.MyAppCompatCheckbox
import com.simplemobiletools.commons.views.MyCompatRadioButton

class ChangeDateTimeFormatDialog(val activity: Activity, val callback: () -> Unit) {
    /**
     * A button's position in radioGroup equals its index in this array, which onDialogClick relies
     * on.
     */
    val formats = arrayOf("dd.MM.yyyy", "dd/MM/yyyy", "MM/dd/yyyy", "yyyy-MM-dd", "d MMMM yyyy", "MMMM d yyyy")
    val radioGroup = RadioGroup(activity)
    val use24Hour = MyAppCompatCheckbox(activity)
    val dialog: AlertDialog

    init {
        val config = activity.baseConfig
        formats.forEach { format ->
            val button = MyCompatRadioButton(activity).apply { id = View.generateViewId(); text = format }
            radioGroup.addView(button)
            // If the stored format matches none of these, no button starts checked.
            if (format == config.dateFormat) {
                radioGroup.check(button.id)
            }
        }
        use24Hour.setText(R.string.use_24_hour_time_format)
        use24Hour.isChecked = config.use24HourFormat
        val holder = LinearLayout(activity)
        holder.orientation = LinearLayout.VERTICAL
        holder.addView(radioGroup)
        holder.addView(use24Hour)
        // Cancel has no listener, so only OK writes settings and calls callback.
        dialog = AlertDialog.Builder(activity)
            .setView(holder)
            .setPositiveButton(R.string.ok, SwitchingDialogClickListener(0, this))
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    companion object {
        @JvmStatic
        fun onDialogClick(dialog: ChangeDateTimeFormatDialog, dialogInterface: DialogInterface, which: Int) {
            val index = dialog.radioGroup.getCheckedIndex()
            val config = dialog.activity.baseConfig
            // -1 means no button is checked, for example when the stored format was not in the
            // list and the user picked none; dateFormat then stays as it was, but the 24-hour flag
            // is still saved.
            if (index != -1) {
                config.dateFormat = dialog.formats[index]
            }
            config.use24HourFormat = dialog.use24Hour.isChecked
            dialogInterface.dismiss()
            dialog.callback()
        }
    }
}
