package app.tasks

import android.util.Pair
import androidx.media3.exoplayer.MediaSourceList
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.video.VideoRendererEventListener
import com.shuangxiang.gallery.activities.ViewPagerActivity
import java.util.ArrayList
import models.Medium

/**
 * Kinds above 1 pass p2 to updateFolder as the media list, with false as its flag.
 */
class ViewerRunnable(val kind: Int, val p1: Any, val p2: Any) : Runnable {
  @Suppress("UNCHECKED_CAST")
  override fun run() {
    when (kind) {
      0 -> {
        val pair = p2 as Pair<*, *>
        (p1 as MediaSourceList.ForwardingEventListener).`this$0`.h.C(pair.first as Int?, pair.second as MediaSource.MediaPeriodId)
      }
      1 -> {
        (p1 as VideoRendererEventListener.EventDispatcher).b.c(p2 as String)
      }
      else -> {
        (p1 as ViewPagerActivity).updateFolder(p2 as ArrayList<Medium>, false)
      }
    }
  }
}
