/*
 * Performs one of five actions, chosen by kind, when run as a Runnable, casting target to the type
 * that action needs. Kinds 0 to 3 act on a specific activity or host, and every other kind falls
 * through to the fragment branch.
 */
package app.handlers

import androidx.activity.ComponentActivity
import app.callbacks.ListenerAdapter
import com.shuangxiang.gallery.activities.MediaActivity
import com.shuangxiang.gallery.activities.SettingsActivity
import com.simplemobiletools.commons.extensions.formatSize
import com.simplemobiletools.commons.helpers.ensureBackgroundThread
import events.ActivityHost
import fragments.BindingFragment

/**
 * Each value of kind fixes the type target must have; a mismatched target throws ClassCastException.
 */
class RefreshTask(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as ComponentActivity
                activity.invalidateMenu()
            }

            1 -> {
                val host = target as ActivityHost
                // The single eventTime read here goes both to sendEvent and to the
                // ListenerAdapter, so the two share one timestamp.
                val eventTime = host.currentEventTime()
                host.sendEvent(eventTime, 1028, ListenerAdapter(3, eventTime))
                // Listeners are released only after the event has been sent.
                host.listeners.release()
            }

            2 -> {
                val activity = target as MediaActivity
                // checkForMediaChanges is passed to ensureBackgroundThread instead of being called
                // directly on the thread that runs this task.
                ensureBackgroundThread { activity.checkForMediaChanges() }
            }

            3 -> {
                val activity = target as SettingsActivity
                // cacheSize is read when the task runs, so the label shows whatever value the
                // activity holds at that moment.
                activity.binding.cacheSizeText.text = activity.cacheSize.formatSize()
            }

            else -> {
                // Any kind outside 0 to 3 lands here.
                val host = target as BindingFragment
                // The gesture controller is reset before refreshView is called.
                host.binding.gesturesView.controller.resetState()
                host.refreshView()
            }
        }
    }
}
