/*
 * Bundles three unrelated callback roles into one class, choosing behaviour from the runtime type
 * of target and, for menu clicks only, from the integer tag. As a LiveData observer it shows a
 * non-null message on a FingerprintDialog and then clears the stored message. As a
 * ListenerSet.Event it hands the target AudioAttributes to a media3 Player.Listener. As a toolbar
 * listener it routes menu items to EditActivity when tag is 2 and to VideoPlayerActivity for any
 * other tag. The target must match the role being invoked, or the cast throws ClassCastException.
 */
package app.callbacks

import actions.SaveFilterCallback
import actions.SaveToFileCallback
import actions.SaveToUriCallback
import actions.ShareImageTask
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.biometric.FingerprintDialog
import com.canhub.cropper.CropImageView
import com.shuangxiang.gallery.R
import com.shuangxiang.gallery.activities.EditActivity
import com.shuangxiang.gallery.activities.VideoPlayerActivity
import com.simplemobiletools.commons.extensions.isVisible
import com.simplemobiletools.commons.extensions.openEditorIntent
import com.simplemobiletools.commons.helpers.ensureBackgroundThread
import dialogs.SaveAsDialog
import helpers.ActivityHelpers
import listeners.ListenerSet

/**
 * The tag is read only in onMenuItemClick; onChanged and invoke depend solely on the type of
 * target.
 */
class ActionListener(private val tag: Int, private val target: Any) : androidx.lifecycle.Observer<Any?>, ListenerSet.Event, Toolbar.OnMenuItemClickListener {
    override fun onChanged(value: Any?) {
        val dialog = target as FingerprintDialog
        val message: CharSequence? = value as CharSequence?
        with (dialog) {
            // Null emissions are skipped by let, so the reset to null below never triggers a
            // second round of work.
            message?.let {
                if (usesFingerprintDialog()) {
                    showMessage(it)
                }
                // The stored message is cleared even when the fingerprint dialog is not in use, so
                // each non-null message is consumed once.
                state.updateMessage(null)
            }
        }
    }

    override fun invoke(listener: Any?) {
        val attributes = target as androidx.media3.common.AudioAttributes
        listener as androidx.media3.common.Player.Listener
        listener.K(attributes)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (tag) {
            2 -> {
                val activity = target as EditActivity
                when (item.itemId) {
                    R.id.edit -> {
                        activity.openEditorIntent(activity.uri.toString(), true, "com.shuangxiang.gallery")
                        // The flag is set after the editor intent has been launched for the
                        // current uri.
                        activity.openedExternalEditor = true
                    }
                    R.id.save_as -> {
                        // prepareSave runs before the visible-view check, so it runs on every save
                        // path, including the filter path that may end up opening no dialog.
                        activity.prepareSave()
                        // Which editor view is visible decides the save route: the crop view is
                        // checked first, then the draw canvas, and otherwise the filters adapter
                        // is used.
                        if (activity.binding.cropImageView.isVisible()) {
                            CropImageView.d(activity.binding.cropImageView)
                        } else if (activity.binding.editorDrawCanvas.isVisible()) {
                            val bitmap = activity.binding.editorDrawCanvas.getBitmap()
                            // A file: URI passes its own path with extension appending set to
                            // true, while a content: URI gets a new path and flag from
                            // getNewFilePath; any other scheme opens no dialog, and a file URI
                            // with a null path throws at the !! below.
                            if (activity.saveUri.scheme == "file") {
                                val path = activity.saveUri.path!!
                                SaveAsDialog(activity, path, true, SaveToFileCallback(activity, bitmap))
                            } else if (activity.saveUri.scheme == "content") {
                                val pair = activity.getNewFilePath()
                                val newPath = pair.first
                                val appendExtension = pair.second
                                SaveAsDialog(activity, newPath, appendExtension, SaveToUriCallback(activity, bitmap))
                            }
                        } else {
                            val filtersAdapter = activity.getFiltersAdapter()
                            if (filtersAdapter != null) {
                                val currentFilter = filtersAdapter.currentFilter
                                // With no adapter or no selected filter, nothing happens after
                                // prepareSave, yet the item still returns true.
                                if (currentFilter != null) {
                                    val pair = activity.getNewFilePath()
                                    val newPath = pair.first
                                    val appendExtension = pair.second
                                    SaveAsDialog(activity, newPath, appendExtension, SaveFilterCallback(activity, currentFilter))
                                }
                            }
                        }
                    }
                    // Sharing runs on a background thread, and the click is reported as handled
                    // without waiting for it.
                    R.id.share -> ensureBackgroundThread(ShareImageTask(activity))
                    else -> return false
                }
                // Only the three matched ids reach this line; unknown ids have already returned
                // false so the toolbar can pass them on.
                return true
            }
            else -> {
                val activity = target as VideoPlayerActivity
                when (item.itemId) {
                    R.id.menu_change_orientation -> {
                        activity.orientationChangedManually = true
                        // portrait (1) switches to landscape (0), anything else to portrait
                        activity.requestedOrientation = if (activity.resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
                    // mUri!! throws NullPointerException if no media URI is set when either item
                    // is tapped.
                    R.id.menu_open_with -> ActivityHelpers.openPath(activity, activity.mUri!!.toString(), true)
                    R.id.menu_share -> ActivityHelpers.sharePath(activity, activity.mUri!!.toString())
                    else -> return false
                }
                return true
            }
        }
    }
}
