/*
 * Asks for a new width and height, prefilled with the image's current size, and on OK passes the
 * size and a derived output path to the callback. Fields that are empty, not numeric, or not
 * positive make OK do nothing.
 */
package dialogs

import android.app.AlertDialog
import android.graphics.Point
import android.widget.EditText
import com.shuangxiang.gallery.R
import com.shuangxiang.gallery.activities.ViewPagerActivity
import extensions.ResizedImageCallback
import java.io.File

class ResizeTask(val activity: ViewPagerActivity, val size: Point, val path: String, val callback: ResizedImageCallback) {
    init {
        val view = activity.layoutInflater.inflate(R.layout.dialog_resize_image, null)
        // requireViewById throws if the layout lacks the field instead of returning null.
        val widthField = view.requireViewById<EditText>(R.id.resize_image_width)
        val heightField = view.requireViewById<EditText>(R.id.resize_image_height)
        widthField.setText(size.x.toString())
        heightField.setText(size.y.toString())
        AlertDialog.Builder(activity)
            .setTitle(R.string.resize)
            .setView(view)
            .setPositiveButton(R.string.ok) { _, _ ->
                val width = widthField.text.toString().toIntOrNull() ?: 0
                // Text that does not parse becomes 0, which the check below rejects.
                val height = heightField.text.toString().toIntOrNull() ?: 0
                if (width > 0 && height > 0) {
                    val file = File(path)
                    // The output sits next to the source with the size appended: /p/photo.jpg
                    // resized to 800x600 becomes /p/photo_800x600.jpg.
                    callback(Point(width, height), File(file.parent, "${file.nameWithoutExtension}_${width}x$height.${file.extension}").path)
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
