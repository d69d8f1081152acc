/*
 * Writes a bitmap to the chosen path on a background thread, then on the UI thread shows a saved
 * message, sets the file's Uri as the editor's OK result and closes the editor. SaveToUriCallback
 * is only another name for the same class.
 */
package actions

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.shuangxiang.gallery.R
import com.shuangxiang.gallery.activities.EditActivity
import com.simplemobiletools.commons.extensions.toast
import com.simplemobiletools.commons.helpers.ensureBackgroundThread
import extensions.saveTo
import java.io.File

typealias SaveToUriCallback = SaveToFileCallback

class SaveToFileCallback(val activity: EditActivity, val bitmap: Bitmap) : (String) -> Unit {
    override fun invoke(path: String) {
        ensureBackgroundThread {
            bitmap.saveTo(path)
            // The message, result and finish need the UI thread, and they run only after saveTo
            // has returned.
            activity.runOnUiThread {
                activity.toast(R.string.file_saved)
                activity.setResult(Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(path))))
                activity.finish()
            }
        }
    }
}
