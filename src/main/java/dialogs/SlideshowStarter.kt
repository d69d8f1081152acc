/*
 * Asks for the slideshow interval in seconds, prefilled from config, and on OK saves it and starts
 * the given SlideshowTask. A value below 1 is raised to 1, and text that is not a number keeps the
 * old interval.
 */
package dialogs

import android.app.AlertDialog
import android.widget.EditText
import com.shuangxiang.gallery.R
import com.shuangxiang.gallery.activities.ViewPagerActivity
import db.SlideshowTask
import extensions.config
import helpers.slideshowInterval

class SlideshowStarter(val activity: ViewPagerActivity, val callback: SlideshowTask) {
    init {
        val view = activity.layoutInflater.inflate(R.layout.dialog_slideshow, null)
        val intervalField = view.requireViewById<EditText>(R.id.slideshow_interval_value)
        intervalField.setText(activity.config.slideshowInterval.toString())
        AlertDialog.Builder(activity)
            .setTitle(R.string.slideshow)
            .setView(view)
            .setPositiveButton(R.string.ok) { _, _ ->
                activity.config.slideshowInterval = intervalField.text.toString().toIntOrNull()?.coerceAtLeast(1) ?: activity.config.slideshowInterval
                // The slideshow starts only after OK; cancel neither saves the interval nor starts
                // the slideshow.
                callback()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
