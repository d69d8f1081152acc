/*
 * Copies the file at path to the path chosen in the save-as dialog on a background thread, then
 * shows a toast on the UI thread.
 */
package db

import com.shuangxiang.gallery.R
import com.shuangxiang.gallery.activities.ViewPagerActivity
import com.simplemobiletools.commons.extensions.toast
import com.simplemobiletools.commons.helpers.ensureBackgroundThread
import java.io.File

class SaveAsTask(val activity: ViewPagerActivity, val path: String) : (String) -> Unit {
    override fun invoke(newPath: String) {
        // Kotlin's copyTo with overwrite deletes the target first, and here the target would be
        // the source, so saving onto the same path is skipped.
        if (newPath == path) {
            return
        }
        ensureBackgroundThread {
            // overwrite = true replaces any file already at newPath.
            File(path).copyTo(File(newPath), true)
            activity.runOnUiThread { activity.toast(R.string.file_saved) }
        }
    }
}
