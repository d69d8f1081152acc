// Stand-in for androidx.print's PrintHelper (outside code): a plain printer whose spool keeps the last job it was given.
package printing

import android.content.Context
import android.graphics.Bitmap

class ImagePrinter(val context: Context) {
    var scaleMode = 2

    fun printBitmap(jobName: String, bitmap: Bitmap) {
        lastJob = jobName to bitmap
    }

    companion object {
        var lastJob: Pair<String, Bitmap>? = null
    }
}
