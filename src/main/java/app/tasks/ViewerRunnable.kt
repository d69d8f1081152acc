/*
 * Runs one deferred call picked by kind: kind 0 forwards a media period event through the
 * listener's owner, kind 1 reports a released video decoder by name, and other kinds refresh the
 * viewer's folder. Any target or argument of the wrong type throws ClassCastException.
 */
package app.tasks

import android.util.Pair
import androidx.media3.exoplayer.MediaSourceList
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.video.VideoRendererEventListener
import com.shuangxiang.gallery.activities.ViewPagerActivity
import java.util.ArrayList
import models.Medium

/**
 * Kinds above 1 pass argument to updateFolder as the media list, with false as its flag.
 */
class ViewerRunnable(val kind: Int, val target: Any, val argument: Any) : Runnable {
  @Suppress("UNCHECKED_CAST")
  override fun run() {
    when (kind) {
      0 -> {
        // The pair's first value may be null, because it is cast to Int?.
        val pair = argument as Pair<*, *>
        (target as MediaSourceList.ForwardingEventListener).`this$0`.h.C(pair.first as Int?, pair.second as MediaSource.MediaPeriodId)
      }
      1 -> {
        (target as VideoRendererEventListener.EventDispatcher).listener.onVideoDecoderReleased(argument as String)
      }
      else -> {
        (target as ViewPagerActivity).updateFolder(argument as ArrayList<Medium>, false)
      }
    }
  }
}
