/*
 * Runs one task chosen by kind: kind 0 applies a queued playback-info update to the player, kinds
 * 1 to 3 forward a media, audio or DRM event, and any other kind stores media through
 * MainActivity's media DAO. In kind 0, player.D is reduced by the update first and the rest runs
 * only when it reaches zero, so updates that stop early leave E, F and G set for the pass that
 * finally reaches zero.
 */
package app.tasks

import android.util.Pair
import androidx.media3.common.Timeline
import androidx.media3.common.util.Assertions
import androidx.media3.exoplayer.ExoPlayerImpl
import androidx.media3.exoplayer.ExoPlayerImplInternal
import androidx.media3.exoplayer.MediaSourceList
import androidx.media3.exoplayer.PlaylistTimeline
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.MediaSource
import com.shuangxiang.gallery.activities.MainActivity
import extensions.getMediaDao
import java.util.ArrayList
import java.util.Arrays
import models.Medium

class UpdateRunnable(val kind: Int, val target: Any, val argument: Any) : Runnable {
  @Suppress("UNCHECKED_CAST")
  override fun run() {
    when (kind) {
      0 -> {
        val player = target as ExoPlayerImpl
        val update = argument as ExoPlayerImplInternal.PlaybackInfoUpdate
        player.D -= update.c
        val pendingAcks = player.D
        var positionDiscontinuity = true
        if (update.d) {
          player.E = update.e
          player.F = true
        }
        if (update.f) {
          player.G = update.g
        }
        // the update is applied only once no acknowledged operations are pending
        if (pendingAcks == 0) {
          val timeline = update.b.a
          if (!player.Y.a.p() && timeline.p()) {
            player.Z = -1
            player.a0 = 0L
          }
          if (!timeline.p()) {
            val timelines = Arrays.asList(*(timeline as PlaylistTimeline).j)
            // Each new per-source timeline is matched by index to player.o, so the assertion
            // requires both lists to have the same length.
            Assertions.d(timelines.size == player.o.size)
            for (i in timelines.indices) {
              (player.o[i] as ExoPlayerImpl.MediaSourceHolderSnapshot).b = timelines[i] as Timeline
            }
          }
          // -9223372036854775807L marks an unset time
          var windowStartPositionUs = -9223372036854775807L
          if (player.F) {
            // A matching period id and position mean nothing moved, so no discontinuity is
            // reported.
            if (update.b.b == player.Y.b && update.b.d == player.Y.r) {
              positionDiscontinuity = false
            }
            if (positionDiscontinuity) {
              if (!timeline.p() && !update.b.b.a()) {
                val playbackInfo = update.b
                val periodId = playbackInfo.b
                val positionUs = playbackInfo.d
                val period = player.n
                timeline.g(periodId.a, period)
                // The period's e offsets the position, for example position 2000 with e 500 gives
                // a window start of 2500.
                windowStartPositionUs = positionUs + period.e
              } else {
                windowStartPositionUs = update.b.d
              }
            }
          } else {
            windowStartPositionUs = -9223372036854775807L
            positionDiscontinuity = false
          }
          // F is cleared after use, so a later update must set it again through update.d.
          player.F = false
          player.M(update.b, 1, player.G, positionDiscontinuity, player.E, windowStartPositionUs, -1)
        }
      }
      1 -> {
        val pair = argument as Pair<*, *>
        (target as MediaSourceList.ForwardingEventListener).`this$0`.h.O(pair.first as Int?, pair.second as MediaSource.MediaPeriodId)
      }
      2 -> {
        (target as AudioRendererEventListener.EventDispatcher).b.g(argument as String)
      }
      3 -> {
        val dispatcher = target as DrmSessionEventListener.EventDispatcher
        (argument as DrmSessionEventListener).C(dispatcher.a, dispatcher.b)
      }
      else -> {
        val activity = target as MainActivity
        val curMedia = argument as ArrayList<Medium>
        try {
          // Any insert exception is swallowed and run returns normally.
          activity.getMediaDao().insertAll(curMedia)
        } catch (e: Exception) {
        }
      }
    }
  }
}
