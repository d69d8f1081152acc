/*
 * Runs one deferred action picked by kind when the runnable executes, casting target and argument
 * to the types that branch expects, so a mismatched pair fails with an exception only at run time.
 * Kind 0 runs a queued task and then advances its executor, kind 1 schedules profile installation
 * on the main looper, kind 3 refreshes the directory screen, and kind 4 opens the fullscreen
 * viewer. Any other kind merges new items into a callback's list. Kind 2 always throws.
 */
package app.tasks

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppLocalesStorageHelper
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.profileinstaller.ProfileInstallerRunnable
import com.shuangxiang.gallery.activities.MainActivity
import com.shuangxiang.gallery.activities.PhotoVideoActivity
import com.shuangxiang.gallery.activities.ViewPagerActivity
import com.simplemobiletools.commons.extensions.hideKeyboard
import handlers.ItemsCallback
import helpers.ItemLists
import java.util.Random
import kotlin.math.max

/**
 * kind selects the branch; target is the object acted on and argument its input, and kind 2 uses
 * neither.
 */
class ActionRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
  override fun run() {
    when (kind) {
      0 -> {
        val lifoExecutor = target as AppLocalesStorageHelper.QueuedExecutor
        val task = argument as Runnable
        // runNext sits in finally so the queue advances even when task throws; the exception still
        // propagates.
        try {
          task.run()
        } finally {
          lifoExecutor.runNext()
        }
        return
      }
      1 -> {
        target as ProfileInstallerInitializer
        val context = argument as Context
        // Both handlers are bound to the main looper, so the posted ProfileInstallerRunnable runs
        // on the main thread.
        val handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ProfileInstallerInitializer.Handler28Impl.a(Looper.getMainLooper()) else Handler(Looper.getMainLooper())
        // nextInt(1000) returns 0 to 999, so the delay falls between 5000 and 5999 milliseconds.
        val delay = 5000L + Random().nextInt(max(1000, 1))
        handler.postDelayed(ProfileInstallerRunnable(2, context), delay)
        return
      }
      2 -> {
        // The captured receiver is always null on this path
        throw NullPointerException()
      }
      3 -> {
        val activity = target as MainActivity
        val dirs = argument as ArrayList<*>
        // The refresh indicator is turned off before showDirectories is handed the new list.
        activity.binding.refreshLayout.setRefreshing(false)
        activity.showDirectories(dirs)
        return
      }
      4 -> {
        val activity = target as PhotoVideoActivity
        val path: String = argument as String
        activity.hideKeyboard()
        val Extra_path = "path"
        val Extra_show_favorites = "show_favorites"
        val Extra_skip_authentication = "skip_authentication"
        val Extra_is_view_intent = "is_view_intent"
        val Extra_is_from_gallery = "is_from_gallery"
        // skip_authentication and show_favorites are copied from the intent that opened this
        // activity and default to false when absent; is_view_intent is always true.
        val fullscreenIntent = Intent(activity, ViewPagerActivity::class.java).apply {
          putExtra(Extra_skip_authentication, activity.intent.getBooleanExtra(Extra_skip_authentication, false))
          putExtra(Extra_show_favorites, activity.intent.getBooleanExtra(Extra_show_favorites, false))
          putExtra(Extra_is_view_intent, true)
          putExtra(Extra_is_from_gallery, activity.isFromGallery)
          putExtra(Extra_path, path)
        }
        activity.startActivity(fullscreenIntent)
        return
      }
      else -> {
        val callback = target as ItemsCallback
        val newItems = argument as ArrayList<*>
        // This branch handles every kind outside 0 to 4, negative values included; the callback's
        // current items and the new ones are merged, and the result goes back through onItems.
        callback.onItems(ItemLists.merge(callback.items, newItems))
        return
      }
    }
  }
}
