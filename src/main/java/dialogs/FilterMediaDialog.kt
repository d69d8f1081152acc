/*
 * Maps each media-type flag to its checkbox and checks the boxes whose bits are set in
 * config.filterMedia. On OK it rebuilds the flag value from the boxes. The value is saved and the
 * callback runs only if at least one of the three types stays selected; otherwise OK closes
 * without any change.
 */
package dialogs

import android.app.Activity
import android.app.AlertDialog
import android.widget.CheckBox
import com.shuangxiang.gallery.R
import extensions.config
import helpers.TYPE_GIFS
import helpers.TYPE_IMAGES
import helpers.TYPE_VIDEOS

/** Asks which media types are shown, stores them in the config and calls back; at least one type stays. */
class FilterMediaDialog(val activity: Activity, val callback: () -> Unit) {
    init {
        val view = activity.layoutInflater.inflate(R.layout.dialog_filter_media, null)
        val boxes = mapOf(
            TYPE_IMAGES to view.findViewById<CheckBox>(R.id.filter_media_images)!!,
            TYPE_VIDEOS to view.findViewById<CheckBox>(R.id.filter_media_videos)!!,
            TYPE_GIFS to view.findViewById<CheckBox>(R.id.filter_media_gifs)!!
        )
        val current = activity.config.filterMedia
        // A box is checked when its type's bit is set in the stored value.
        boxes.forEach { (type, box) -> box.isChecked = current and type != 0 }
        AlertDialog.Builder(activity)
            .setTitle(R.string.filter_media)
            .setView(view)
            .setPositiveButton(R.string.ok) { _, _ ->
                var result = current and (TYPE_IMAGES or TYPE_VIDEOS or TYPE_GIFS).inv()
                // Bits outside the three types are kept from the old value, then each checked type
                // is ORed in; for example, images and GIFs checked gives TYPE_IMAGES or TYPE_GIFS
                // plus any preserved bits.
                boxes.forEach { (type, box) -> if (box.isChecked) result = result or type }
                // With all three boxes unchecked, nothing is saved and the callback is not called,
                // although the dialog still closes.
                if (result and (TYPE_IMAGES or TYPE_VIDEOS or TYPE_GIFS) != 0) {
                    activity.config.filterMedia = result
                    callback()
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
