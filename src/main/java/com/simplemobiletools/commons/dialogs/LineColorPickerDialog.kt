/*
 * Shows a row of thirteen fixed color swatches in an alert dialog and reports the choice through
 * callback. Tapping a swatch only records it in selectedColor. The result is delivered by the
 * static handlers: onDialogClick passes true and the recorded color, and onDialogCancel passes
 * false.
 */
package com.simplemobiletools.commons.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout

class LineColorPickerDialog(activity: Activity, color: Int, val callback: (wasPositivePressed: Boolean, color: Int) -> Unit) {
    val colors = intArrayOf(
        Color.parseColor("#FFF44336"), Color.parseColor("#FFE91E63"), Color.parseColor("#FF9C27B0"), Color.parseColor("#FF3F51B5"),
        Color.parseColor("#FF2196F3"), Color.parseColor("#FF009688"), Color.parseColor("#FF4CAF50"), Color.parseColor("#FFFFEB3B"),
        Color.parseColor("#FFF57C00"), Color.parseColor("#FF795548"), Color.parseColor("#FF9E9E9E"), Color.BLACK, Color.WHITE
    )
    /**
     * Starts at the passed color, so confirming without tapping any swatch returns the original
     * color.
     */
    var selectedColor = color
    val line = LinearLayout(activity)
    val dialog: AlertDialog

    init {
        colors.forEach { swatchColor ->
            val swatch = View(activity)
            swatch.setBackgroundColor(swatchColor)
            swatch.setOnClickListener { selectedColor = swatchColor }
            // A width of 0 with weight 1 gives each swatch an equal share of the row's width, and
            // the height is 120 pixels.
            line.addView(swatch, LinearLayout.LayoutParams(0, 120, 1f))
        }
        // The negative button calls cancel() rather than dismiss(), so Cancel and the back key
        // both end in the same on-cancel listener.
        dialog = AlertDialog.Builder(activity)
            .setView(line)
            .setPositiveButton(android.R.string.ok, MultiDialogClickListener(1, this))
            .setNegativeButton(android.R.string.cancel) { dialogInterface, _ -> dialogInterface.cancel() }
            .setOnCancelListener(SwitchingCancelListener(0, this))
            .show()
    }

    companion object {
        /**
         * Dismisses first, then reports true with the recorded color.
         */
        @JvmStatic
        fun onDialogClick(dialog: LineColorPickerDialog, dialogInterface: DialogInterface, which: Int) {
            dialogInterface.dismiss()
            dialog.callback(true, dialog.selectedColor)
        }

        @JvmStatic
        fun onDialogCancel(dialog: LineColorPickerDialog, dialogInterface: DialogInterface) {
            // Passes 0 as the color, which is not a choice; only the false flag tells the caller
            // that nothing was picked.
            dialog.callback(false, 0)
        }
    }
}
