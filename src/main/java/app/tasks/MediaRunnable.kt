package app.tasks

import android.util.Pair
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.MediaSourceList
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.video.VideoRendererEventListener
import helpers.MediaHandler
import java.util.ArrayList
import models.Medium

/**
 * Kinds other than 0 or 1 expect a MediaHandler and an ArrayList<Medium>.
 */
class MediaRunnable(val kind: Int, val p1: Object, val p2: Object) : Runnable {
  @Suppress("UNCHECKED_CAST")
  override fun run() {
    when (kind) {
      0 -> {
        val pair = p2 as Pair<*, *>
        (p1 as MediaSourceList.ForwardingEventListener).`this$0`.h.L(pair.first as Int?, pair.second as MediaSource.MediaPeriodId)
      }
      1 -> {
        (p1 as VideoRendererEventListener.EventDispatcher).b.a(p2 as VideoSize)
      }
      else -> {
        (p1 as MediaHandler).takeScreenshot(p2 as ArrayList<Medium>)
      }
    }
  }
}
