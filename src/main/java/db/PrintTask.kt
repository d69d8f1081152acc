/*
 * A Glide request listener that prints the loaded bitmap under the file's name, or shows a toast
 * if loading fails.
 */
package db

import android.graphics.Bitmap
import com.shuangxiang.gallery.R
import com.shuangxiang.gallery.activities.ViewPagerActivity
import com.simplemobiletools.commons.extensions.toast
import com.bumptech.glide.request.RequestListener
import printing.ImagePrinter
import java.io.File

class PrintTask(val activity: ViewPagerActivity, val printHelper: ImagePrinter, val path: String) : RequestListener<Bitmap> {
    override fun onLoadFailed(e: Exception?): Boolean {
        activity.toast(R.string.unknown_error_occurred)
        // Returning false leaves Glide's normal failure and success handling in place.
        return false
    }

    override fun onResourceReady(resource: Bitmap): Boolean {
        printHelper.printBitmap(File(path).name, resource)
        return false
    }
}
