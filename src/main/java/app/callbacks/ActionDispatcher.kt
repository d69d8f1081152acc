/*
 * Routes callbacks from several Android and media interfaces to the single object held in target,
 * casting it to the type each callback needs. These are a main screen for pull-to-refresh, a
 * biometric fragment for failure notices, a video frame helper for display refresh-rate changes,
 * and a wallpaper screen or a media viewer screen for toolbar menu clicks. kind is read only in
 * menu clicks, where 6 selects the wallpaper screen and any other value selects the viewer. The
 * other callbacks ignore kind, so a dispatcher must get a target matching the interface it is
 * registered for, or the cast throws ClassCastException. Viewer menu actions read the current
 * medium or path and hand it to a task object or extension function that does the work.
 */
package app.callbacks

import analytics.AnalyticsCallback
import android.app.WallpaperManager
import android.content.pm.ActivityInfo
import android.content.pm.ShortcutManager
import android.util.Log
import android.view.Display
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.biometric.BiometricFragmentHost
import androidx.biometric.BiometricState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.media3.common.FlagSet
import androidx.media3.common.Player
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.tasks.DispatchRunnable
import com.canhub.cropper.CropImageView
import com.shuangxiang.gallery.R
import com.shuangxiang.gallery.activities.MainActivity
import com.shuangxiang.gallery.activities.SetWallpaperActivity
import com.shuangxiang.gallery.activities.ViewPagerActivity
import com.simplemobiletools.commons.dialogs.PropertiesDialog
import com.simplemobiletools.commons.dialogs.RadioGroupDialog
import com.simplemobiletools.commons.extensions.getImageResolution
import com.simplemobiletools.commons.extensions.handleDeletePasswordProtection
import com.simplemobiletools.commons.extensions.openEditorIntent
import com.simplemobiletools.commons.extensions.toast
import com.simplemobiletools.commons.helpers.isNougatPlus
import com.simplemobiletools.commons.helpers.isOreoPlus
import com.simplemobiletools.commons.models.RadioItem
import db.CopyToTask
import db.DeleteTask
import db.MoveTask
import db.PrintTask
import db.RenameTask
import db.RestoreTask
import db.SaveAsTask
import db.SaveWallpaperListener
import db.ShortcutTask
import db.SlideshowTask
import dialogs.ResizeTask
import dialogs.SaveTask
import dialogs.SlideshowStarter
import extensions.ResizedImageCallback
import extensions.launchSettings
import extensions.loadShortcutIcon
import extensions.openPath
import extensions.restoreRecycleBinPaths
import extensions.runWithFileAccess
import extensions.setAs
import extensions.sharePath
import extensions.showFileOnMap
import imagecache.DiskCacheStrategy
import imagerequest.RequestOptions
import mediautil.ListenerList
import mediautil.Logger
import playback.PlaybackHandler
import printing.ImagePrinter
import video.VideoFrameReleaseHelper

/*
 * Generic dispatcher adapter for interface callbacks.
 */
class ActionDispatcher(
    val kind: Int,
    val target: Any
) : Observer<Any?>,
    ListenerList.FinishedListener<Any?>,
    ListenerList.Event,
    VideoFrameReleaseHelper.DisplayWatcher.Listener,
    SwipeRefreshLayout.OnRefreshListener,
    Toolbar.OnMenuItemClickListener {

    /**
     * Pull-to-refresh reload, which needs target to be a MainActivity.
     */
    override fun onRefresh() {
        (target as MainActivity).refreshItems()
    }

    /**
     * Acts only when the value is true and ignores false, so the owning biometric fragment handles
     * a failure once per true value it observes.
     */
    override fun onChanged(value: Any?) {
        val fragment = target as BiometricFragmentHost
        if (value as Boolean) {
            // The not-recognized message is shown only while the fingerprint dialog is on screen,
            // and the code below runs whether or not it is.
            if (fragment.isFingerprintDialogShown()) {
                fragment.showFingerprintError(fragment.getString(R.string.fingerprint_not_recognized))
            }
            val state = fragment.viewModel
            // With no client awaiting a result the failure is only logged. Otherwise
            // DispatchRunnable(1, fragment) runs on the client's executor, or on a new
            // BiometricState.DefaultExecutor when the client gave none.
            if (!state.awaitingResult) {
                Log.w("BiometricFragment", "Failure not sent to client. Client is not awaiting a result.")
            } else {
                (state.clientExecutor ?: BiometricState.DefaultExecutor()).execute(DispatchRunnable(1, fragment))
            }
            val failureState = fragment.viewModel
            // failurePending is created lazily here, so updateValue never receives a null
            // LiveData. The write of false afterwards leaves the flag cleared once the failure has
            // been handled.
            if (failureState.failurePending == null) {
                failureState.failurePending = MutableLiveData()
            }
            BiometricState.updateValue(failureState.failurePending, false)
        }
    }

    /**
     * Derives the frame timing fields of the video helper from the display's refresh rate, or sets
     * both to a fixed value when no display is available.
     */
    override fun updateRefreshRate(display: Display?) {
        val helper = target as VideoFrameReleaseHelper
        if (display != null) {
            // Refresh period in nanoseconds, with frameReleaseTime at 80% of it: at 60 Hz, 1e9 /
            // 60 gives 16,666,666 and 16,666,666 * 80 / 100 gives 13,333,332. Multiplying before
            // dividing keeps the integer result exact to the nanosecond.
            helper.refreshDelay = (1.0E9 / display.refreshRate).toLong()
            helper.frameReleaseTime = helper.refreshDelay * 80L / 100L
        } else {
            Logger.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // With no display, both fields get the same fixed negative value instead of a computed
            // period.
            helper.refreshDelay = -9223372036854775807L
            helper.frameReleaseTime = -9223372036854775807L
        }
    }

    /**
     * The event flags are not examined, and every call invokes W on the listener.
     */
    override fun onPlayerEvents(listener: Any?, flags: FlagSet) {
        target as PlaybackHandler
        (listener as Player.Listener).W()
    }

    /**
     * Every listener passed in must be an AnalyticsCallback, and it is notified through onEvent
     * with no arguments.
     */
    override fun invoke(listener: Any?) {
        (listener as AnalyticsCallback).onEvent()
    }

    /**
     * Returns true when the click was handled. The viewer branch also returns true when there is
     * no current medium, so those clicks are consumed without effect.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (kind) {
            6 -> {
                val activity = target as SetWallpaperActivity
                // A null item throws here because of the !! operator. Only save and
                // allow_changing_aspect_ratio are handled, and any other id returns false.
                return when (item!!.itemId) {
                    R.id.save -> {
                        // On Nougat and later the user picks the target through a dialog whose
                        // items carry WallpaperManager flags: system, lock, or both combined with
                        // a bitwise or. SaveWallpaperListener receives the choice.
                        if (isNougatPlus()) {
                            RadioGroupDialog(
                                activity = activity,
                                items = arrayListOf(
                                    RadioItem(WallpaperManager.FLAG_SYSTEM, activity.getString(R.string.home_screen)),
                                    RadioItem(WallpaperManager.FLAG_LOCK, activity.getString(R.string.lock_screen)),
                                    RadioItem(WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK, activity.getString(R.string.home_and_lock_screen))
                                ),
                                callback = SaveWallpaperListener(activity)
                            )
                        } else {
                            // Below Nougat no choice is offered, and the crop view is passed
                            // directly to CropImageView.d.
                            CropImageView.d(activity.binding.cropImageView)
                        }

                        true
                    }
                    R.id.allow_changing_aspect_ratio -> {
                        // Sets the aspect ratio to 1 by 1 and then unfixes it, so the crop frame
                        // can be dragged to any shape.
                        activity.binding.cropImageView.b!!.let {
                            it.setAspectRatioX(1)
                            it.setAspectRatioY(1)
                        }

                        activity.binding.cropImageView.isFixedAspectRatio = false
                        true
                    }
                    else -> false
                }
            }
            else -> {
                val activity = target as ViewPagerActivity
                // Every viewer action below depends on the current medium or path, so a missing
                // medium ends the click here.
                if (activity.getCurrentMedium() == null) {
                    return true
                }

                when (item!!.itemId) {
                    // Actions that change files run through runWithFileAccess with a task object,
                    // which holds the activity and does the work.
                    R.id.menu_rename -> activity.runWithFileAccess(RenameTask(activity))
                    R.id.menu_edit -> activity.openEditorIntent(
                        "file://" + activity.getCurrentPath(),
                        false,
                        "com.shuangxiang.gallery"
                    )
                    R.id.menu_set_as -> activity.setAs(activity.getCurrentPath())
                    R.id.menu_show_on_map -> activity.showFileOnMap(activity.getCurrentPath())
                    R.id.menu_share -> activity.sharePath(activity.getCurrentPath())
                    R.id.menu_delete -> {
                        if (activity.getCurrentMedium() != null) {
                            activity.runWithFileAccess(DeleteTask(activity))
                        }
                    }
                    R.id.menu_open_with -> activity.openPath(activity.getCurrentPath(), true)
                    R.id.menu_hide -> activity.toggleFileVisibility(true, null)
                    R.id.menu_unhide -> activity.toggleFileVisibility(false, null)
                    // Adding to and removing from favorites both call the same toggle, which
                    // decides the direction itself.
                    R.id.menu_add_to_favorites -> activity.toggleFileFavorite()
                    R.id.menu_remove_from_favorites -> activity.toggleFileFavorite()
                    R.id.menu_copy_to -> activity.runWithFileAccess(CopyToTask(activity, true))
                    // Moving goes through handleDeletePasswordProtection instead of
                    // runWithFileAccess.
                    R.id.menu_move_to -> activity.handleDeletePasswordProtection(MoveTask(activity))
                    R.id.menu_restore_file -> {
                        val path = activity.getCurrentPath()
                        // Restore works on a list, so the single current path is wrapped in a
                        // one-element list.
                        activity.restoreRecycleBinPaths(arrayListOf(path), RestoreTask(activity))
                    }
                    R.id.menu_save_as -> {
                        val path = activity.getCurrentPath()
                        SaveTask(activity, path, false, SaveAsTask(activity, path))
                    }
                    R.id.menu_resize -> {
                        val path = activity.getCurrentPath()
                        // Resizing needs the image's dimensions, and when they cannot be read the
                        // click does nothing.
                        val resolution = path.getImageResolution(activity)
                        if (resolution != null) {
                            ResizeTask(activity, resolution, path, ResizedImageCallback(activity, path, null))
                        }
                    }
                    R.id.menu_slideshow -> SlideshowStarter(activity, SlideshowTask(activity))
                    R.id.menu_create_shortcut -> {
                        // Pinned shortcuts need Oreo or later and launcher support. If either is
                        // missing, or the medium is gone, nothing happens. The !! throws if the
                        // system returns no ShortcutManager.
                        if (isOreoPlus()) {
                            val shortcutManager = activity.getSystemService(ShortcutManager::class.java)!!
                            if (shortcutManager.isRequestPinShortcutSupported) {
                                val medium = activity.getCurrentMedium()
                                if (medium != null) {
                                    val path = medium.path
                                    // mutate gives this drawable its own state, so changes made
                                    // while building the icon do not reach other users of the same
                                    // resource.
                                    val drawable = activity.resources.getDrawable(R.drawable.shortcut_image).mutate()
                                    activity.loadShortcutIcon(
                                        path,
                                        drawable,
                                        ShortcutTask(activity, path, medium, drawable, shortcutManager)
                                    )
                                }
                            }
                        }
                    }
                    R.id.menu_rotate_left -> activity.rotateImage(-90)
                    R.id.menu_rotate_right -> activity.rotateImage(90)
                    R.id.menu_rotate_one_eighty -> activity.rotateImage(180)
                    R.id.menu_print -> {
                        val path = activity.getCurrentPath()
                        // The print helper gets scaleMode 1 before the image is loaded.
                        val printHelper = ImagePrinter(activity)
                        printHelper.scaleMode = 1
                        try {
                            val resolution = path.getImageResolution(activity)
                            if (resolution == null) {
                                activity.toast(R.string.unknown_error_occurred)
                            } else {
                                var width = resolution.x
                                var height = resolution.y
                                // keep the longer side within 4096 pixels
                                if (width >= 4096) {
                                    // Scales height by the same factor as width; for example, 8000
                                    // by 6000 becomes 4096 by 6000 / (8000 / 4096) = 3072.
                                    height = (height / (width / 4096f)).toInt()
                                    width = 4096
                                } else if (height >= 4096) {
                                    // Only reached when width is under 4096. For example, 3000 by
                                    // 6144 becomes 3000 / (6144 / 4096) = 2000 by 4096.
                                    width = (width / (height / 4096f)).toInt()
                                    height = 4096
                                }
                                // Both caches are bypassed, so the print load decodes the file
                                // from disk at the computed size.
                                val options = RequestOptions().skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                com.bumptech.glide.Glide.b(activity).c(activity).c().J(path).B(options)
                                    .H(PrintTask(activity, printHelper, path)).L(width, height)
                            }
                        } catch (e: Exception) {
                            // Any exception while reading the resolution or starting the load
                            // gives the same toast as an unknown resolution.
                            activity.toast(R.string.unknown_error_occurred)
                        }
                    }
                    R.id.menu_properties -> {
                        if (activity.getCurrentMedium() != null) {
                            PropertiesDialog(activity, activity.getCurrentPath(), false)
                        }
                    }
                    // Each orientation item sets the requested orientation and the lock flag
                    // together, then refreshMenuItems redraws the menu to match the new state.
                    R.id.menu_force_landscape -> {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                        activity.isOrientationLocked = true
                        activity.refreshMenuItems()
                    }
                    R.id.menu_force_portrait -> {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        activity.isOrientationLocked = true
                        activity.refreshMenuItems()
                    }
                    R.id.menu_default_orientation -> {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        activity.isOrientationLocked = false
                        activity.refreshMenuItems()
                    }
                    R.id.menu_settings -> activity.launchSettings()
                    else -> return false
                }
                // Every handled viewer id ends here as consumed, and unknown ids have already
                // returned false.
                return true
            }
        }
    }

}
