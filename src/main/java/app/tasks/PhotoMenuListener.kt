/*
 * Serves as both a listener-set event and a toolbar menu listener: as an event it is applied to
 * each listener in turn, and as a menu listener it maps item ids to edit, open, properties,
 * set-as, share and map actions on the activity's current URI. Both roles read the same target, so
 * one instance fits only the role whose cast matches.
 */
package app.tasks

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.PlaybackInfo
import androidx.media3.exoplayer.analytics.AnalyticsListener
import com.shuangxiang.gallery.R
import com.shuangxiang.gallery.activities.PhotoVideoActivity
import com.simplemobiletools.commons.dialogs.PropertiesDialog
import com.simplemobiletools.commons.extensions.openEditorIntent
import com.simplemobiletools.commons.extensions.sharePathIntent
import extensions.openPath
import extensions.setAs
import extensions.showFileOnMap

/**
 * Kind 0 passes target's j() result to the listener, and other kinds call h0(). As a toolbar listener,
 * target must be a PhotoVideoActivity.
 */
class PhotoMenuListener(val kind: Int, val target: Any) : ListenerSet.Event<Any?>, Toolbar.OnMenuItemClickListener {
  override fun invoke(listener: Any?) {
    when (kind) {
      0 -> {
        val playbackInfo = target as PlaybackInfo
        (listener as Player.Listener).j0(playbackInfo.j())
      }
      else -> {
        (listener as AnalyticsListener).h0()
      }
    }
  }

  override fun onMenuItemClick(item: MenuItem): Boolean {
    val activity = target as PhotoVideoActivity
    // handled starts true, so a click while mMedium or mUri is null reports the item as consumed
    // with no action; only an unknown id with both set returns false.
    var handled = true
    if (activity.mMedium != null && activity.mUri != null) {
      when (item.itemId) {
        R.id.menu_edit -> {
          activity.openEditorIntent(activity.mUri!!.toString(), false, "com.shuangxiang.gallery")
        }
        R.id.menu_open_with -> {
          activity.openPath(activity.mUri!!.toString(), true)
        }
        R.id.menu_properties -> {
          // Unlike the other items this passes only the URI's path part, and the !! throws when
          // the URI has none.
          val path = activity.mUri!!.path!!
          PropertiesDialog(activity, path)
        }
        R.id.menu_set_as -> {
          activity.setAs(activity.mUri!!.toString())
        }
        R.id.menu_share -> {
          activity.sharePathIntent(activity.mUri!!.toString(), "com.shuangxiang.gallery")
        }
        R.id.menu_show_on_map -> {
          activity.showFileOnMap(activity.mUri!!.toString())
        }
        else -> handled = false
      }
    }
    return handled
  }
}
