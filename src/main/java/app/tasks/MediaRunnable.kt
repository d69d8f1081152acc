/*
 * Runs one deferred call picked by kind: kind 0 forwards a media period event through the
 * listener's owner, kind 1 reports a new video size, and other kinds deliver a media list. Casts
 * fail with ClassCastException if target or argument mismatch the kind.
 */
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
class MediaRunnable(val kind: Int, val target: Any, val argument: Any) : Runnable {
  @Suppress("UNCHECKED_CAST")
  override fun run() {
    when (kind) {
      0 -> {
        // The pair's first value may be null, because it is cast to Int?.
        val pair = argument as Pair<*, *>
        (target as MediaSourceList.ForwardingEventListener).`this$0`.h.L(pair.first as Int?, pair.second as MediaSource.MediaPeriodId)
      }
      1 -> {
        (target as VideoRendererEventListener.EventDispatcher).listener.onVideoSizeChanged(argument as VideoSize)
      }
      else -> {
        (target as MediaHandler).deliverMedia(argument as ArrayList<Medium>)
      }
    }
  }
}
