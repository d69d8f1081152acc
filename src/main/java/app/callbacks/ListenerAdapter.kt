/*
 * Adapts one target object to several single-method interfaces. createDataSource hands back the
 * target FileDataSource, transfer applies the target Rgb colour space's OETF, and onChanged passes
 * each non-null Prompt.TaskResult to the FingerprintDialog and then resets the LiveData. invoke
 * reports player state to a media3 listener for tag 2 and fires a plain PlayerEventListener event
 * for any other tag, while the menu listener toggles file-name display in SearchActivity.
 */
package app.callbacks

import android.graphics.ColorSpace
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.biometric.FingerprintDialog
import androidx.biometric.Prompt
import androidx.biometric.PromptState
import color.TransferFunction
import com.shuangxiang.gallery.R
import com.shuangxiang.gallery.activities.SearchActivity
import datasource.DataSource
import datasource.FileDataSource
import helpers.ConfigProvider
import listeners.ListenerSet
import player.PlaybackInfo
import playerevents.PlayerEventListener

class ListenerAdapter(private val tag: Int, private val target: Any) : androidx.lifecycle.Observer<Any?>, TransferFunction, ListenerSet.Event, Toolbar.OnMenuItemClickListener, DataSource.Factory {
    override fun createDataSource(): DataSource {
        // No new instance is made: each call returns the same FileDataSource, so every caller
        // shares its state.
        return target as FileDataSource
    }

    override fun onChanged(value: Any?) {
        val dialog = target as FingerprintDialog
        val taskResult: Prompt.TaskResult? = value as Prompt.TaskResult?
        taskResult?.let {
            dialog.apply {
                handleResult(it)
                // The LiveData is created on first use so the reset below always has an object to
                // write to.
                if (state.resultLiveData == null) {
                    state.resultLiveData = androidx.lifecycle.MutableLiveData()
                }
                // The value is reset to null after handling. onChanged() skips null values, so each
                // result is handled once.
                PromptState.updateValue(state.resultLiveData, null)
            }
        }
    }

    override fun transfer(value: Double): Double {
        return (target as ColorSpace.Rgb).oetf.applyAsDouble(value)
    }

    override fun invoke(listener: Any?) {
        when (tag) {
            2 -> {
                val playbackInfo = target as PlaybackInfo
                listener as androidx.media3.common.Player.Listener
                // playWhenReady and playbackState are both taken from the same PlaybackInfo, so
                // the listener sees one consistent snapshot.
                listener.onPlayerStateChanged(playbackInfo.playWhenReady, playbackInfo.playbackState)
            }
            else -> (listener as PlayerEventListener).onPlayerEvent()
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val activity = target as SearchActivity
        var handled = false
        // Any other id leaves handled false, letting the toolbar offer the item elsewhere.
        if (item.itemId == R.id.toggle_filename) {
            val config = ConfigProvider.getConfig(activity)
            val displayFileNames = ConfigProvider.getConfig(activity).getDisplayFileNames()
            handled = true
            config.setDisplayFileNames(!displayFileNames)
            activity.getCurrentAdapter()?.apply {
                // The adapter re-reads the setting instead of using the local, which still holds
                // the old value; if it was true, config becomes false and the adapter receives
                // false.
                this.displayFileNames = ConfigProvider.getConfig(activity).getDisplayFileNames()
                refreshState()
                notifyDataSetChanged()
            }
        }
        return handled
    }
}
