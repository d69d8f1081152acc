/*
 * Asks for a file name and extension within the source file's folder and passes the resulting path
 * to the callback. The fields start from the source's name, with _1 appended when appendFilename
 * is set, and from its extension.
 */
package dialogs

import android.app.Activity
import android.app.AlertDialog
import android.widget.EditText
import android.widget.TextView
import com.shuangxiang.gallery.R
import java.io.File

/**
 * SaveTask is another name for this same dialog class.
 */
typealias SaveTask = SaveAsDialog

class SaveAsDialog(val activity: Activity, val path: String, val appendFilename: Boolean, val callback: (String) -> Unit) {
    init {
        val file = File(path)
        val view = activity.layoutInflater.inflate(R.layout.dialog_save_as, null)
        val nameField = view.requireViewById<EditText>(R.id.save_as_name)
        val extensionField = view.requireViewById<EditText>(R.id.save_as_extension)
        view.requireViewById<TextView>(R.id.save_as_path).text = file.parent
        // For /p/photo.jpg with appendFilename set, the name field starts as photo_1.
        nameField.setText(if (appendFilename) "${file.nameWithoutExtension}_1" else file.nameWithoutExtension)
        extensionField.setText(file.extension)
        AlertDialog.Builder(activity)
            .setTitle(R.string.save_as)
            .setView(view)
            .setPositiveButton(R.string.ok) { _, _ ->
                val name = nameField.text.toString().trim()
                // A name that is blank after trimming makes OK do nothing.
                if (name.isNotEmpty()) {
                    val extension = extensionField.text.toString().trim()
                    // An empty extension gives a name with no dot; the folder is always the
                    // source's, because the dialog only displays it and never edits it.
                    callback(File(file.parent, if (extension.isEmpty()) name else "$name.$extension").path)
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
