/*
 * Runs one deferred action picked by an integer kind, with payload and target cast per branch. The
 * actions are delivering a player message, tearing down an audio track, showing search results,
 * and showing a long toast. A mismatched kind and argument pair fails only when the task runs.
 */
package app.tasks

import android.media.AudioTrack
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.audio.DefaultAudioSink
import com.shuangxiang.gallery.R
import com.shuangxiang.gallery.activities.SearchActivity
import com.simplemobiletools.commons.activities.BaseSimpleActivity
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible
import com.simplemobiletools.commons.extensions.toastLong
import androidx.media3.exoplayer.InternalPlayer
import androidx.media3.exoplayer.PlayerMessage
import app.selection.SelectableActivity
import androidx.media3.common.util.Logger
import androidx.media3.common.util.ReleasableSession

class DispatchTask(
  val kind: Int,
  val payload: Any?,
  val target: Any?,
) : Runnable {

  override fun run() {
    when (kind) {
      1 -> {
        payload as InternalPlayer
        val message = target as PlayerMessage
        try {
          InternalPlayer.dispatchMessage(message)
        } catch (e: ExoPlaybackException) {
          Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
          // After logging, the playback error is rethrown unchecked, so it surfaces on the thread
          // that runs this task.
          throw RuntimeException(e)
        }
      }
      2 -> {
        val track = payload as AudioTrack
        val session = target as ReleasableSession
        try {
          track.flush()
          track.release()
        } finally {
          session.release()
          synchronized(DefaultAudioSink.g0) {
            DefaultAudioSink.i0--
            if (DefaultAudioSink.i0 == 0) {
              DefaultAudioSink.h0!!.shutdown()
              DefaultAudioSink.h0 = null
            }
          }
        }
      }
      3 -> {
        val grouped = payload as ArrayList<Any?>
        val activity = target as SearchActivity
        // An empty list shows the no-items placeholder, and any other list hides it.
        if (grouped.isEmpty()) {
          activity.getBinding().searchEmptyTextPlaceholder.setText(activity.getString(R.string.no_items_found))
          activity.getBinding().searchEmptyTextPlaceholder.beVisible()
        } else {
          activity.getBinding().searchEmptyTextPlaceholder.beGone()
        }
        activity.setGroupedItems(grouped)
        val selectable: SelectableActivity? = activity.selectableActivity()
        if (selectable != null) {
          selectable.setItems(grouped)
        }
      }
      else -> {
        // Any other kind, 0 included, treats the target as the toast text.
        val message = target as String
        (payload as BaseSimpleActivity).toastLong(message)
      }
    }
  }
}
