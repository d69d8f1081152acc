/*
 * Serves six callback interfaces from one target, casting it per method: a result for
 * CropImageActivity, DRM error dispatch, time-to-sample conversion, an RGB decoding curve,
 * playback-parameter dispatch and toolbar menus. onMenuItemClick branches on kind. Kind 5 handles
 * the MainActivity menu, and every other kind delegates to
 * CustomizationActivity.handleMenuItemClick. Most MainActivity items only open a dialog and pass
 * it a callback bound to the activity, so the follow-up work lives in that callback. Handled ids
 * return true and unknown ids return false.
 */
package color

import android.content.Intent
import android.provider.MediaStore
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import com.canhub.cropper.CropImageActivity
import com.shuangxiang.gallery.R
import com.shuangxiang.gallery.activities.MainActivity
import com.shuangxiang.gallery.activities.MediaActivity
import com.simplemobiletools.commons.activities.CustomizationActivity
import com.simplemobiletools.commons.dialogs.FilePickerDialog
import com.simplemobiletools.commons.dialogs.RadioGroupDialog
import com.simplemobiletools.commons.extensions.getInternalStoragePath
import com.simplemobiletools.commons.extensions.launchActivityIntent
import com.simplemobiletools.commons.models.RadioItem
import com.simplemobiletools.commons.views.MyGridLayoutManager

import db.ColumnCountCallback
import db.ExcludedAccessCallback
import db.FilterChangedCallback
import db.NewFolderCallback
import db.SortChangedCallback
import db.ViewTypeChangedCallback

import dialogs.ChangeSortingDialog
import dialogs.ChangeViewTypeDialog
import dialogs.FilterMediaDialog

import extractor.BinarySeeker
import extractor.StreamInfo

import helpers.ActivityHelpers
import helpers.ContextHelpers
import helpers.RECYCLE_BIN

import mediautil.ListenerList
import mediautil.MediaUtil
import mediautil.ValueConsumer


import result.ResultCallback

class MenuClickHandler(val kind: Int, val target: Any) :
    DoubleOperator, ListenerList.Event, ValueConsumer,
    BinarySeeker.TimestampConverter, ResultCallback,
    Toolbar.OnMenuItemClickListener {

    override fun onResult(result: Any?) {
        val owner = target as CropImageActivity
        // A true result passes the activity's own e field to s, and false passes null. A null
        // result fails the Boolean cast.
        if ((result as Boolean)) {
            owner.s(owner.e)
        } else {
            owner.s(null)
        }
    }
    override fun accept(listener: Any?) {
        val owner = target as Exception
        val dispatcher = listener as androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher
        dispatcher.e(owner)
    }
    /**
     * Converts microseconds to a sample index as timeUs * sampleRate / 1000000 with integer
     * division, then clamps the index to 0..totalSamples-1. Example: 1500000 us at 44100 gives
     * 66150. A negative time clamps to 0.
     */
    override fun clampFrame(timeUs: Long): Long {
        val owner = target as StreamInfo
        val rawFrame = timeUs * owner.sampleRate / 1000000
        return MediaUtil.constrain(rawFrame, 0L, owner.totalSamples - 1)
    }
    override fun evaluate(value: Double): Double {
        val owner = target as RgbSpace
        // Here the input is clamped before eotf. ActivityCallback instead clamps after its
        // oetf.
        return owner.eotf.evaluate(value.coerceIn(owner.min.toDouble(), owner.max.toDouble()))
    }
    /**
     * Every listener receives the same PlaybackParameters target, whatever kind is.
     */
    override fun invoke(listener: Any?) {
        val owner = target as androidx.media3.common.PlaybackParameters
        val player = listener as androidx.media3.common.Player.Listener
        player.n(owner)
    }
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (kind) {
            5 -> {
                val owner = target as MainActivity
                return when (item.itemId) {
                    R.id.column_count -> {
                        val items = ArrayList<RadioItem>()
                        var count = 1
                        // Offers column counts 1 through 20. The loop stops before 21, and each
                        // label comes from the column_counts plural for that count.
                        while (count < 21) {
                            items.add(RadioItem(count, owner.resources.getQuantityString(R.plurals.column_counts, count, count)))
                            count++
                        }
                        val layoutManager = owner.getBinding().grid.layoutManager
                        // This assumes the grid uses MyGridLayoutManager. The current span count
                        // both preselects the dialog entry and goes to ColumnCountCallback.
                        val currentColumnCount = (layoutManager as MyGridLayoutManager).spanCount
                        val columnCountCallback = ColumnCountCallback(currentColumnCount, owner)
                        RadioGroupDialog(owner, items, currentColumnCount, 0, false, null, columnCountCallback)
                        true
                    }

                    R.id.set_as_default_folder -> {
                        ContextHelpers.getConfig(owner).setDefaultFolder("")
                        // The menu is refreshed right after the config change so the items reflect
                        // the new default-folder setting.
                        owner.refreshMenuItems()
                        true
                    }

                    R.id.settings -> {
                        ActivityHelpers.launchSettings(owner)
                        true
                    }

                    R.id.change_view_type -> {
                        val callback = ViewTypeChangedCallback(owner)
                        ChangeViewTypeDialog(owner,true,"",callback)
                        true
                    }

                    R.id.open_recycle_bin -> {
                        // The recycle bin opens in MediaActivity, with RECYCLE_BIN passed under
                        // the "directory" extra.
                        val intent = Intent(owner, MediaActivity::class.java)
                        intent.putExtra("directory", RECYCLE_BIN)
                        owner.startActivity(intent)
                        true
                    }

                    R.id.show_all -> {
                        owner.showAll()
                        true
                    }

                    R.id.create_new_folder -> {
                        val internalStoragePath = owner.getInternalStoragePath()
                        val showHidden = ContextHelpers.getConfig(owner).showHidden
                        val callback = NewFolderCallback(owner)
                        FilePickerDialog(owner, internalStoragePath, false, showHidden, false, true, false, false, false, callback)
                        true
                    }

                    R.id.sort -> {
                        val callback = SortChangedCallback(owner)
                        ChangeSortingDialog(owner,true,false,"",callback)
                        true
                    }

                    R.id.filter -> {
                        val callback = FilterChangedCallback(owner)
                        FilterMediaDialog(owner, callback)
                        true
                    }

                    // Both hidden-item ids run the same toggleHidden action.
                    R.id.stop_showing_hidden ->{
                        owner.toggleHidden()
                        true
                    }
                    R.id.temporarily_show_hidden ->{
                        owner.toggleHidden()
                        true
                    }

                    R.id.stop_showing_excluded -> {
                        // If excluded folders are currently shown temporarily, this turns the flag
                        // off, detaches the grid adapter, reloads directories and refreshes the
                        // menu. Otherwise it goes through handleExcludedPassword with an
                        // ExcludedAccessCallback before anything changes.
                        if (ContextHelpers.getConfig(owner).getTemporarilyShowExcluded()) {
                            owner.loaded = false
                            // owner.loaded was just set to false, so the stored flag becomes false
                            // as well.
                            ContextHelpers.getConfig(owner).setTemporarilyShowExcluded(owner.loaded)
                            owner.getBinding().grid.adapter = null
                            owner.reloadDirectories()
                            owner.refreshMenuItems()
                        } else {
                            ActivityHelpers.handleExcludedPassword(owner, ExcludedAccessCallback(owner))
                        }
                        true
                    }

                    // Runs the same steps as stop_showing_excluded, so both ids toggle the flag
                    // the same way.
                    R.id.temporarily_show_excluded -> {
                        if (ContextHelpers.getConfig(owner).getTemporarilyShowExcluded()) {
                            owner.loaded = false
                            ContextHelpers.getConfig(owner).setTemporarilyShowExcluded(owner.loaded)
                            owner.getBinding().grid.adapter = null
                            owner.reloadDirectories()
                            owner.refreshMenuItems()
                        } else {
                            ActivityHelpers.handleExcludedPassword(owner, ExcludedAccessCallback(owner))
                        }
                        true
                    }

                    R.id.open_camera ->{
                        // Launches the still-image camera intent through launchActivityIntent
                        // rather than startActivity.
                        owner.launchActivityIntent(Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA))
                        true
                    }

                    else -> {
                        false
                    }
                }
            }

            else -> { // CustomizationActivity 的分支
                // Any kind other than 5 is assumed to carry a CustomizationActivity, and the cast
                // throws otherwise.
                return CustomizationActivity.handleMenuItemClick(target as CustomizationActivity,item)
            }
        }
    }
}
