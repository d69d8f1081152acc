/*
 * Saves the edited bitmap as a JPEG in the cache's share folder, named after the save Uri's file
 * or "image" when it has no path, then starts sharing that path on the UI thread.
 */
package actions

import com.shuangxiang.gallery.activities.EditActivity
import extensions.saveTo
import extensions.sharePath
import java.io.File

class ShareImageTask(val activity: EditActivity) : () -> Unit {
    override fun invoke() {
        val file = File(activity.cacheDir, "share/${File(activity.saveUri.path ?: "image.jpg").nameWithoutExtension}.jpg")
        activity.getEditedBitmap().saveTo(file.path)
        activity.runOnUiThread { activity.sharePath(file.path) }
    }
}
