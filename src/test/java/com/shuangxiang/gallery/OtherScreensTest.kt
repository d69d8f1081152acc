/*
 * Drives the single-file viewer, editor, wallpaper setter and video player under Robolectric
 * through their toolbar menus. The checks cover the intents they start, the flags they set and the
 * files or wallpapers they write. Every test works on one 40x20 JPEG in DCIM. Chooser-based
 * actions are checked by unwrapping the target intent.
 */
package com.shuangxiang.gallery

import android.app.Activity
import android.app.WallpaperManager
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.widget.RadioGroup
import androidx.appcompat.widget.Toolbar
import com.shuangxiang.gallery.activities.EditActivity
import com.shuangxiang.gallery.activities.PhotoVideoActivity
import com.shuangxiang.gallery.activities.SetWallpaperActivity
import com.shuangxiang.gallery.activities.VideoPlayerActivity
import com.shuangxiang.gallery.activities.ViewPagerActivity
import com.shuangxiang.gallery.folders.app
import com.shuangxiang.gallery.folders.dialog
import com.shuangxiang.gallery.folders.ok
import com.shuangxiang.gallery.folders.start
import com.shuangxiang.gallery.folders.startResolved
import com.shuangxiang.gallery.folders.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OtherScreensTest {
    private val file = image(File(Environment.getExternalStorageDirectory(), "DCIM/a.jpg"))

    /**
     * Runs a toolbar menu item by its id without drawing or touching the menu.
     */
    private fun click(activity: Activity, toolbar: Int, id: Int) = activity.requireViewById<Toolbar>(toolbar).menu.performIdentifierAction(id, 0)

    /**
     * nextStartedActivity takes the intent off Robolectric's queue, so each call reads the next
     * one; the target sits in EXTRA_INTENT.
     */
    private fun chosen(activity: Activity) = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!

    @Test
    fun singleFileViewerMenuAndFullViewer() {
        val content = start<PhotoVideoActivity>(Intent(Intent.ACTION_VIEW, Uri.parse("content://media/external/images/1"), app, PhotoVideoActivity::class.java))
        click(content, R.id.photo_video_toolbar, R.id.menu_share)
        assertEquals(Intent.ACTION_SEND, chosen(content).action)
        val viewer = start<PhotoVideoActivity>(Intent(Intent.ACTION_VIEW, Uri.fromFile(file), app, PhotoVideoActivity::class.java).putExtra("show_favorites", true))
        // With a file URI the viewer starts the pager, passing on the file's path and setting both
        // flags checked below.
        val next = shadowOf(viewer).nextStartedActivity
        assertEquals(ViewPagerActivity::class.java.name, next.component!!.className)
        assertEquals(file.path, next.getStringExtra("path"))
        assertTrue(next.getBooleanExtra("is_view_intent", false) && next.getBooleanExtra("show_favorites", false))
    }

    @Test
    fun editOnContentUriOpensEditorOnIt() {
        val uri = Uri.parse("content://media/external/images/1")
        // Robolectric serves this content URI from the JPEG, so the editor has bytes to load.
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        val viewer = start<PhotoVideoActivity>(Intent(Intent.ACTION_VIEW, uri, app, PhotoVideoActivity::class.java))
        click(viewer, R.id.photo_video_toolbar, R.id.menu_edit)
        val editor = startResolved<EditActivity>(shadowOf(viewer).nextStartedActivity)
        assertEquals(uri, editor.uri)
        // The editor must stay open when given a readable content URI.
        assertFalse(editor.isFinishing)
        click(editor, R.id.toolbar, R.id.edit)
        assertEquals(uri, chosen(editor).data)
    }

    @Test
    fun wallpaperSavesToChosenScreenAndRatioUnlocks() {
        val activity = start<SetWallpaperActivity>(Intent(Intent.ACTION_ATTACH_DATA, Uri.fromFile(file), app, SetWallpaperActivity::class.java))
        val crop = activity.binding.cropImageView
        assertTrue(crop.isFixedAspectRatio)
        click(activity, R.id.set_wallpaper_toolbar, R.id.allow_changing_aspect_ratio)
        assertFalse(crop.isFixedAspectRatio)
        assertEquals(1, crop.b!!.aspectRatioX)
        click(activity, R.id.set_wallpaper_toolbar, R.id.save)
        (shadowOf(dialog()).view as RadioGroup).getChildAt(1).performClick()
        // Picking the second option of the screen dialog leaves only the lock screen wallpaper
        // set, at the image's full 40 px width.
        val wallpapers = shadowOf(WallpaperManager.getInstance(activity))
        assertEquals(40, wallpapers.getBitmap(WallpaperManager.FLAG_LOCK)!!.width)
        assertEquals(null, wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
    }

    @Test
    fun editorEditSaveAsAndShare() {
        val activity = start<EditActivity>(Intent(Intent.ACTION_EDIT, Uri.fromFile(file), app, EditActivity::class.java))
        click(activity, R.id.toolbar, R.id.edit)
        assertEquals(Intent.ACTION_EDIT, chosen(activity).action)
        assertTrue(activity.openedExternalEditor)
        click(activity, R.id.toolbar, R.id.share)
        // Share from the editor starts its intent later, so the test waits for it before taking it
        // off the queue.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_SEND, chosen(activity).action)
        click(activity, R.id.toolbar, R.id.save_as)
        dialog().ok()
        // Save as writes a_1.jpg next to the source at the source's 40x20 size.
        waitFor { size(File(file.parent, "a_1.jpg")) == "40x20" }
    }

    @Test
    fun videoPlayerMenu() {
        val activity = start<VideoPlayerActivity>(Intent(Intent.ACTION_VIEW, Uri.fromFile(File(file.parent, "v.mp4")), app, VideoPlayerActivity::class.java))
        click(activity, R.id.video_toolbar, R.id.menu_change_orientation)
        assertTrue(activity.orientationChangedManually)
        // 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE.
        assertEquals(0, activity.requestedOrientation)
        click(activity, R.id.video_toolbar, R.id.menu_open_with)
        assertEquals(Intent.ACTION_VIEW, chosen(activity).action)
    }
}
