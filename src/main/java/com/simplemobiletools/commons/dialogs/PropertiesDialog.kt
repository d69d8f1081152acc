/*
 * Lists the name, parent path and modification time of a file or folder, and the resolution when a
 * file decodes as an image. Rows are added by addProperty in call order. The total size is
 * measured off the main thread after the dialog is shown. It is then handed back to the UI thread
 * together with this dialog.
 */
package com.simplemobiletools.commons.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.text.format.DateFormat
import android.widget.LinearLayout
import android.widget.ScrollView
import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.extensions.baseConfig
import com.simplemobiletools.commons.extensions.formatSize
import com.simplemobiletools.commons.extensions.getImageResolution
import com.simplemobiletools.commons.extensions.getProperSize
import com.simplemobiletools.commons.helpers.ensureBackgroundThread
import com.simplemobiletools.commons.views.MyTextView
import java.io.File

class PropertiesDialog(val activity: Activity, val path: String, val countHiddenItems: Boolean = false) {
    val propertyViews = LinearLayout(activity)
    val dialog: AlertDialog

    init {
        propertyViews.orientation = LinearLayout.VERTICAL
        val file = File(path)
        addProperty(R.string.name, file.name)
        // A bare file name has no parent, so the path row shows an empty string instead of null.
        addProperty(R.string.path, file.parent ?: "")
        val config = activity.baseConfig
        // With the defaults this builds "dd.MM.yyyy HH:mm". With 12-hour time the pattern ends in
        // "hh:mm a", which adds an AM/PM marker.
        val format = "${config.dateFormat} ${if (config.use24HourFormat) "HH:mm" else "hh:mm a"}"
        addProperty(R.string.last_modified, DateFormat.format(format, file.lastModified()).toString())
        if (file.isFile) {
            // getImageResolution returns null for anything it cannot decode as an image, and then
            // no resolution row is added.
            path.getImageResolution(activity)?.let { addProperty(R.string.resolution, "${it.x} x ${it.y}") }
        }
        dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.properties)
            .setView(ScrollView(activity).apply { addView(propertyViews) })
            .setPositiveButton(R.string.ok, null)
            .show()
        // Sizing a folder walks every file beneath it, so the work runs off the main thread.
        // ensureBackgroundThread starts a new thread when called from the main one.
        ensureBackgroundThread {
            val size = file.getProperSize(countHiddenItems).formatSize()
            // Views may only be touched on the UI thread, so the formatted size goes back there.
            activity.runOnUiThread(AddPropertyRunnable(size, this))
        }
    }

    /**
     * Appends one row holding the label plus ": " followed by the value.
     */
    fun addProperty(labelId: Int, value: String) {
        val row = LinearLayout(activity)
        row.addView(MyTextView(activity).apply { text = activity.getString(labelId) + ": " })
        row.addView(MyTextView(activity).apply { text = value })
        propertyViews.addView(row)
    }
}
