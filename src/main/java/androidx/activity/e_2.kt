package androidx.activity

import app.callbacks.ListenerAdapter
import com.shuangxiang.gallery.activities.MediaActivity
import com.shuangxiang.gallery.activities.SettingsActivity
import com.simplemobiletools.commons.extensions.formatSize
import com.simplemobiletools.commons.helpers.ensureBackgroundThread
import events.ActivityHost
import fragments.BindingFragment

/**
 * Each value of a fixes the type b must have; a mismatched b throws ClassCastException.
 */
class e_2(val a: Int, val b: Any) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                val activity = b as ComponentActivity
                activity.invalidateMenu()
            }

            1 -> {
                val host = b as ActivityHost
                val selection = host.currentEventTime()
                // One timestamp feeds both the event and the adapter; listeners are released only
                // after sending.
                host.sendEvent(selection, 1028, ListenerAdapter(3, selection))
                host.listeners.release()
            }

            2 -> {
                val activity = b as MediaActivity
                ensureBackgroundThread { activity.checkForMediaChanges() }
            }

            3 -> {
                val activity = b as SettingsActivity
                activity.binding.cacheSizeText.text = activity.cacheSize.formatSize()
            }

            else -> {
                // Any a outside 0 to 3 lands here.
                val host = b as BindingFragment
                host.binding.gesturesView.controller.resetState()
                host.refreshView()
            }
        }
    }
}
