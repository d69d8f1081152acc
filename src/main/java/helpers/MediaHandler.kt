package helpers

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.tasks.MediaDeleteRunnable
import app.tasks.MediaRunnable
import com.simplemobiletools.commons.extensions.getRecycleBinPath
import com.simplemobiletools.commons.helpers.ensureBackgroundThread
import extensions.getMediaDao
import kotlin.jvm.internal.Ref
import models.Medium

/** Loads a folder's media off the main thread and hands each loaded list to its owner on the main thread. */
class MediaHandler(private val context: Context, private val callback: (ArrayList<Medium>) -> Unit) {
    fun deliverMedia(media: ArrayList<Medium>) = callback(ArrayList(media))

    /**
     * Shows the cached media, drops rows whose files are gone, then caches and shows what is on storage now.
     * For RECYCLE_BIN these are the rows and files under the recycle bin's path.
     */
    fun loadMedia(path: String) = ensureBackgroundThread {
        val mainHandler = Handler(Looper.getMainLooper())
        val media = Ref.ObjectRef<ArrayList<Medium>>()
        val bin = path == RECYCLE_BIN
        media.element = context.getMediaDao().run { if (bin) getMediaUnderPath(context.getRecycleBinPath()) else getMediaFromPath(path) }
        mainHandler.post(MediaRunnable(2, this, media.element))
        MediaDeleteRunnable(media, ArrayList<Medium>(), context, "", 1).run()
        media.element = MediaFetcher(context).run { if (bin) getRecycleBinMedia() else getMediaByDirectory(path) }
        context.getMediaDao().insertAll(media.element)
        mainHandler.post(MediaRunnable(2, this, media.element))
    }
}
