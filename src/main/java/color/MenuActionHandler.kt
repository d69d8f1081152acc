/*
 * Combines a piecewise transfer curve, listener dispatch and a toolbar handler behind one target,
 * and each method assumes the target's type by casting. invoke picks by kind: 1 treats target as
 * MediaMetadata and hands it to the listener, while any other kind only calls onEvent on a
 * PlaybackObserver. onMenuItemClick opens a folder picker for ExcludedFoldersActivity, starting at
 * internal storage.
 */
package color

import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import com.shuangxiang.gallery.R
import com.shuangxiang.gallery.activities.ExcludedFoldersActivity
import com.simplemobiletools.commons.dialogs.FilePickerDialog
import com.simplemobiletools.commons.extensions.getInternalStoragePath

import analytics.PlaybackObserver

import db.ExcludedFolderPickedCallback

import dispatch.EventHub

import helpers.ContextHelpers

import kotlin.math.pow

import mediautil.ListenerList

class MenuActionHandler(val kind: Int, val target: Any) :
    DoubleOperator, ListenerList.Event, EventHub.Callback,
    Toolbar.OnMenuItemClickListener {

    /**
     * This is the forward curve that DelegatingCallback.evaluate inverts. With threshold 0.1 and
     * slope 2, an input of 0.05 takes the linear branch and returns 0.1. At or above the threshold
     * the power branch applies.
     */
    override fun evaluate(value: Double): Double {
        val owner = target as TransferParams
        if (value >= owner.threshold) {
            return (owner.scale * value + owner.offset).pow(owner.gamma)
        } else {
            return value * owner.slope
        }
    }

    override fun invoke(listener: Any?) {
        when (kind) {
            1 -> {
                val owner = target as androidx.media3.common.MediaMetadata
                val player = listener as androidx.media3.common.Player.Listener
                player.V(owner)
            }

            else -> {
                val observer = listener as PlaybackObserver
                observer.onEvent()
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val activity = target as ExcludedFoldersActivity
        // Returning false for any other id tells the toolbar that the click was not consumed.
        return if (item.itemId == R.id.add_folder) {
            val showHidden = ContextHelpers.getConfig(activity).showHidden
            val callback = ExcludedFolderPickedCallback(activity)
            FilePickerDialog(activity, activity.getInternalStoragePath(), false, showHidden, false, true, false, false, false, callback)
            true
        } else {
            false
        }
    }
}
