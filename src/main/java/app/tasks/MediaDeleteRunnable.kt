/*
 * Runs one of two tasks chosen by kind, reading the four untyped parameters as whatever that
 * branch casts them to: kind 0 forwards a load event with its media period id, load info and media
 * data, while any other kind removes database records for media whose files are missing.
 */
package app.tasks

import android.content.Context
import android.util.Pair
import androidx.media3.exoplayer.MediaSourceList
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import com.simplemobiletools.commons.extensions.getDoesFilePathExist
import com.simplemobiletools.commons.extensions.getRecycleBinPath
import extensions.deleteDbPath
import extensions.getFavoritesDao
import extensions.getMediaDao
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import models.Medium

class MediaDeleteRunnable(val p1: Any, val p2: Any, val p3: Any, val p4: Any, val kind: Int) : Runnable {
  @Suppress("UNCHECKED_CAST")
  override fun run() {
    when (kind) {
      0 -> {
        val listener = p1 as MediaSourceList.ForwardingEventListener
        val pair = p2 as Pair<*, *>
        listener.`this$0`.h.I(pair.first as Int?, pair.second as MediaSource.MediaPeriodId, p3 as LoadEventInfo, p4 as MediaLoadData)
      }
      else -> {
        val mediaRef = p1 as Ref.ObjectRef<*>
        // mediaToDelete belongs to the caller and is only appended to, so anything it already
        // holds is deleted as well.
        val mediaToDelete = p2 as ArrayList<Medium>
        val context = p3 as Context
        val otgPath = p4 as String
        // media whose files are gone: recycle bin entries are dropped, the rest is queued for deletion
        val missingMedia = (mediaRef.element as Iterable<*>).filter {
          !context.getDoesFilePathExist((it as Medium).path, otgPath)
        }
        for (item in missingMedia) {
          val medium = item as Medium
          // Case-sensitive prefix test; recycle bin entries are removed by path and never reach
          // the batch delete.
          if (medium.path.startsWith(context.getRecycleBinPath(), false)) {
            context.deleteDbPath(medium.path)
            continue
          }
          mediaToDelete.add(medium)
        }
        if (mediaToDelete.isNotEmpty()) {
          // Any exception from either DAO is swallowed, so a failed media delete also skips the
          // favorite cleanup.
          try {
            context.getMediaDao().deleteMedia(*mediaToDelete.toTypedArray())
            mediaToDelete.filter { it.isFavorite }.forEach {
              context.getFavoritesDao().deleteFavoritePath(it.path)
            }
          } catch (e: Exception) {
          }
        }
      }
    }
  }
}
