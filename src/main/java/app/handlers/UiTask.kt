/*
 * Runs one screen action picked by an integer kind, with a target of any type that each branch
 * casts to the type it needs. A kind that does not match its target fails with a
 * ClassCastException only when the task runs.
 */
package app.handlers

import com.shuangxiang.gallery.activities.MainActivity
import com.shuangxiang.gallery.activities.ViewPagerActivity
import com.simplemobiletools.commons.helpers.ensureBackgroundThread
import app.selection.SelectableActivity

class UiTask(
  val kind: Int,
  val target: Any?,
) : Runnable {

  override fun run() {
    when (kind) {
      0 ->
        (target as androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader).c()
      1 -> {
        target as androidx.room.RoomTaskOwner
        throw NullPointerException()
      }
      2 -> {
        val activity = target as MainActivity
        // The colour check runs on a background thread, off the thread that runs this task.
        ensureBackgroundThread { activity.checkIfColorChanged() }
      }
      3 -> {
        val activity = target as ViewPagerActivity
        activity.refresh()
      }
      else -> {
        val target = target as SelectableActivity
        val refresher = target.refresher
        if (refresher != null) {
          refresher.refreshItems()
        }
        // Action mode is finished even when there is no screen to refresh.
        target.finishActMode()
      }
    }
  }
}
