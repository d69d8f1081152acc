package helpers

import android.content.Context
import android.os.Handler
import android.os.Looper
import extensions.getMediaDao
import models.Medium

/** Loads a folder's media off the main thread and hands each loaded list to its owner on the main thread. */
class MediaHandler(private val context: Context, private val callback: (ArrayList<Medium>) -> Unit) {
    fun takeScreenshot(media: ArrayList<Medium>) = callback(ArrayList(media))

    /** Shows the cached media first, then what is on storage now, and caches that. */
    fun loadMedia(path: String) {
        Thread {
            val mainHandler = Handler(Looper.getMainLooper())
            val cached = context.getMediaDao().getMediaFromPath(path)
            mainHandler.post { takeScreenshot(cached) }
            val media = MediaFetcher(context).getMediaByDirectory(path)
            mainHandler.post { takeScreenshot(media) }
            context.getMediaDao().insertAll(media)
        }.start()
    }
}
