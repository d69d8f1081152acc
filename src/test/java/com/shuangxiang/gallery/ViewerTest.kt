/*
 * Exercises the full-screen media pager end to end under Robolectric. Each test starts from two
 * 40x20 JPEGs in DCIM whose rows are already in the media table. It opens the pager directly by
 * path or through the launcher and folder screens, runs toolbar menu items, and checks files on
 * disk, media rows, favorites, started intents and settings. The top-level helpers write test
 * images, fill fields in the current dialog and read an image's size without decoding its pixels.
 * The other screen tests in this package use them too.
 */
package com.shuangxiang.gallery

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.PictureDrawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.RadioButton
import apng.AnimatedPngDrawable
import com.alexvasilkov.gestures.views.GestureImageView
import com.shuangxiang.gallery.activities.EditActivity
import com.shuangxiang.gallery.activities.MainActivity
import com.shuangxiang.gallery.activities.MediaActivity
import com.shuangxiang.gallery.activities.SettingsActivity
import com.shuangxiang.gallery.activities.VideoPlayerActivity
import com.shuangxiang.gallery.activities.ViewPagerActivity
import com.shuangxiang.gallery.folders.bg
import com.shuangxiang.gallery.folders.clickMenu
import com.shuangxiang.gallery.folders.dialog
import com.shuangxiang.gallery.folders.first
import com.shuangxiang.gallery.folders.launcher
import com.shuangxiang.gallery.folders.makeFile
import com.shuangxiang.gallery.folders.next
import com.shuangxiang.gallery.folders.ok
import com.shuangxiang.gallery.folders.start
import com.shuangxiang.gallery.folders.startResolved
import com.shuangxiang.gallery.folders.texts
import com.shuangxiang.gallery.folders.waitFor
import com.simplemobiletools.commons.extensions.getRecycleBinPath
import extensions.config
import extensions.getFavoritesDao
import extensions.getMediaDao
import helpers.MediaFetcher
import helpers.slideshowInterval
import helpers.useRecycleBin
import models.Medium
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import printing.ImagePrinter
import java.io.File
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Writes a w by h ARGB_8888 bitmap as a quality-90 JPEG, making the parent folders first; the
 * pixels stay as createBitmap made them.
 */
fun image(file: File, w: Int = 40, h: Int = 20): File {
    file.parentFile!!.mkdirs()
    file.outputStream().use { Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    return file
}

fun edit(id: Int, text: String) = dialog().findViewById<EditText>(id)!!.setText(text)

/**
 * inJustDecodeBounds fills only outWidth and outHeight, giving for example 40x20 for a default
 * image.
 */
fun size(file: File) = BitmapFactory.Options().run { inJustDecodeBounds = true; BitmapFactory.decodeFile(file.path, this); "${outWidth}x$outHeight" }

@RunWith(RobolectricTestRunner::class)
class ViewerTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()
    private val dir = File(Environment.getExternalStorageDirectory(), "DCIM")
    private val a = File(dir, "a.jpg")
    private val b = File(dir, "b.jpg")
    private lateinit var activity: ViewPagerActivity

    @Before
    fun setUp() {
        image(a)
        image(b)
        // Marks the manage-external-storage app-op as allowed for this app's uid and package.
        shadowOf(ctx.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, ctx.applicationInfo.uid, ctx.packageName, AppOpsManager.MODE_ALLOWED)
        // The media table starts with the rows MediaFetcher finds in DCIM, so the pager has its
        // list before the first step.
        bg { ctx.getMediaDao().insertAll(MediaFetcher(ctx).getMediaByDirectory(dir.path)) }
    }

    private fun open(path: String = a.path) {
        // setup runs the activity through create, start and resume; the path extra picks the
        // medium shown first.
        activity = Robolectric.buildActivity(ViewPagerActivity::class.java, Intent(ctx, ViewPagerActivity::class.java).putExtra("path", path)).setup().get()
        // Tests go on only once the pager reports a current medium.
        waitFor { activity.getCurrentMedium() != null }
    }

    /** Opens the viewer as a user does: launcher, the DCIM folder, then the medium called name. */
    private fun tap(name: String) {
        val main = launcher<MainActivity>()
        waitFor { main.loaded }
        main.binding.grid.getChildAt(0).performClick()
        val list = start<MediaActivity>(main.next())
        waitFor { list.items.any { (it as Medium).name == name } }
        // The item's index in the list is used as the RecyclerView child index, which holds only
        // while every item is laid out.
        list.binding.recyclerView.getChildAt(list.items.indexOfFirst { (it as Medium).name == name }).performClick()
        activity = start(list.next())
        waitFor { activity.getCurrentMedium() != null }
    }

    private fun click(id: Int) = activity.binding.toolbar.menu.performIdentifierAction(id, 0)

    /**
     * Takes the next started intent off Robolectric's queue, so successive calls see successive
     * intents; null when none is left.
     */
    private fun started() = shadowOf(activity).nextStartedActivity

    private fun chosen() = started().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!

    private fun dbPaths() = bg { ctx.getMediaDao().getMediaFromPath(dir.path).map { it.name }.sorted() }

    /**
     * The first ViewPager child is taken as the shown page.
     */
    private fun page() = activity.binding.viewPager.getChildAt(0)

    private fun shown() = page().requireViewById<ImageView>(R.id.image_view).drawable

    @Test
    fun showsTappedMediumAndReloadsFolder() {
        open(b.path)
        assertEquals(b.path, activity.getCurrentPath())
        image(File(dir, "c.jpg"))
        activity.refresh()
        // After refresh the list grows to three, but the viewer stays on b rather than on its old
        // index.
        waitFor { activity.media.size == 3 }
        assertEquals(b.path, activity.getCurrentPath())
    }

    @Test
    fun photoPageLoadsAndRotateResetsIt() {
        open()
        val gestures = page().requireViewById<GestureImageView>(R.id.gestures_view)
        assertTrue(gestures.drawable != null)
        gestures.controller.zoom = 3f
        click(R.id.menu_rotate_right)
        // A right rotation rewrites the 40x20 file as 20x40 and resets the zoom set above. Left
        // then undoes it, and 180 degrees keeps the sides.
        waitFor { size(a) == "20x40" && gestures.controller.zoom == 1f }
        click(R.id.menu_rotate_left)
        waitFor { size(a) == "40x20" }
        click(R.id.menu_rotate_one_eighty)
        waitFor { size(a) == "40x20" }
    }

    @Test
    fun renameMovesFileAndRowAndViewerStaysOnIt() {
        tap(a.name)
        click(R.id.menu_rename)
        dialog().findViewById<RadioButton>(R.id.rename_simple_radio_prepend)!!.isChecked = true
        edit(R.id.rename_simple_value, "z")
        dialog().ok()
        // Prepending z turns a.jpg into za.jpg. The sorted rows and the pager's second item must
        // both show the new name.
        waitFor { dbPaths() == listOf("b.jpg", "za.jpg") && activity.media[1].name == "za.jpg" }
        assertEquals(File(dir, "za.jpg").path, activity.getCurrentPath())
    }

    @Test
    fun gifPageLoadsAnimatedAndRotateReloadsItByType() {
        val frame = "21f904000a0000002c0000000002000100000202040a00"
        // The hex is turned into bytes two digits at a time and written as g.gif.
        File(dir, "g.gif").writeBytes(("47494638396102000100800000000000ffffff" + frame + frame + "3b").chunked(2).map { it.toInt(16).toByte() }.toByteArray())
        tap("g.gif")
        val gestures = page().requireViewById<GestureImageView>(R.id.gestures_view)
        // The GIF is drawn by the page's plain ImageView while the gesture view stays empty. After
        // a right rotation the reloaded drawable's width goes from 2 to 1.
        waitFor { shown()?.intrinsicWidth == 2 }
        assertEquals(null, gestures.drawable)
        click(R.id.menu_rotate_right)
        waitFor { shown()?.intrinsicWidth == 1 }
        assertEquals(null, gestures.drawable)
    }

    @Test
    fun svgPageHoldsPictureOfDocumentSize() {
        File(dir, "s.svg").writeText("""<svg xmlns="http://www.w3.org/2000/svg" width="30" height="20"/>""")
        tap("s.svg")
        waitFor { shown() is PictureDrawable }
        // The picture takes its size from the width and height attributes of the SVG root.
        assertEquals(30 to 20, shown().intrinsicWidth to shown().intrinsicHeight)
    }

    @Test
    fun apngIsListedAndLoadsAsApng() {
        // The file from makeFile is renamed to an .apng name, which must still be listed and must
        // load as an animated PNG.
        makeFile(dir.name, "p.png").renameTo(File(dir, "p.apng"))
        tap("p.apng")
        waitFor { shown() is AnimatedPngDrawable }
    }

    @Test
    fun videoPageOpensPlayerThatSharesIt() {
        val uri = Uri.fromFile(makeFile(dir.name, "v.mp4", 10))
        tap("v.mp4")
        page().requireViewById<ImageView>(R.id.video_play).performClick()
        // The play button starts the player on the file URI. Its share chooser wraps a send intent
        // whose stream extra is that URI.
        val player = start<VideoPlayerActivity>(started())
        assertEquals(uri, player.mUri)
        clickMenu(player.requireViewById(R.id.video_toolbar), R.id.menu_share)
        assertEquals(uri, player.next().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
    }

    @Test
    fun externalActionsStartIntents() {
        open()
        click(R.id.menu_edit)
        // Edit starts its intent directly, while set as, share and open with go through a chooser
        // whose target sits in EXTRA_INTENT.
        assertEquals(Intent.ACTION_EDIT, started().action)
        click(R.id.menu_set_as)
        assertEquals(Intent.ACTION_ATTACH_DATA, chosen().action)
        click(R.id.menu_share)
        assertEquals(Intent.ACTION_SEND, chosen().action)
        click(R.id.menu_open_with)
        assertEquals(a.path, chosen().data!!.path)
        click(R.id.menu_settings)
        assertEquals(SettingsActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun editorSavesCropAndFilteredDrawing() {
        open()
        click(R.id.menu_edit)
        val intent = started()
        var editor = startResolved<EditActivity>(intent)
        editor.requireViewById<View>(R.id.crop_mode).performClick()
        // A 1:1 window on the 40x20 image gives the 20x20 crop checked below.
        editor.binding.cropImageView.isFixedAspectRatio = true // the user squares the cropper's window (1:1)
        editor.binding.toolbar.menu.performIdentifierAction(R.id.save_as, 0)
        dialog().ok()
        val saved = File(dir, "a_1.jpg")
        waitFor { size(saved) == "20x20" }
        editor = startResolved(intent)
        val filters = editor.requireViewById<ListView>(R.id.filter_list)
        filters.performItemClick(null, 1, 1)
        assertEquals("Gray", editor.getFiltersAdapter()!!.currentFilter!!.name)
        editor.requireViewById<View>(R.id.draw_mode).performClick()
        val canvas = editor.binding.editorDrawCanvas
        // Draw mode leaves only the canvas shown; the crop view and the filter list are hidden.
        assertEquals(listOf(false, false, true), listOf(editor.binding.cropImageView, filters, canvas).map { it.isShown })
        // x is 5 times the action code: DOWN 0, MOVE 2 and UP 1 give points at x 0, 10 and 5, all
        // at y 5.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).forEach { canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 5f * it, 5f, 0)) }
        editor.binding.toolbar.menu.performIdentifierAction(R.id.save_as, 0)
        dialog().ok()
        // The second save goes to the same a_1.jpg, now at the full 40x20 size.
        waitFor { size(saved) == "40x20" }
    }

    @Test
    fun showOnMapNeedsGps() {
        ExifInterface(a.path).apply {
            setAttribute(ExifInterface.TAG_GPS_LATITUDE, "50/1,30/1,0/1")
            setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "N")
            setAttribute(ExifInterface.TAG_GPS_LONGITUDE, "14/1,15/1,0/1")
            setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "E")
            saveAttributes()
        }
        open()
        click(R.id.menu_show_on_map)
        // EXIF degrees, minutes and seconds: 50 + 30/60 = 50.5 north and 14 + 15/60 = 14.25 east.
        assertEquals("geo:50.5,14.25?q=50.5,14.25", started().dataString)
        activity.binding.viewPager.currentItem = 1
        click(R.id.menu_show_on_map)
        // b.jpg carries no GPS data, so show on map starts nothing.
        assertEquals(null, started())
    }

    @Test
    fun deleteGoesToRecycleBinAndRestoreBringsBack() {
        open()
        click(R.id.menu_delete)
        dialog().ok()
        // The bin keeps the file's full path under the bin root.
        val binned = File(ctx.getRecycleBinPath() + a.path)
        waitFor { binned.exists() && !a.exists() && activity.media.size == 1 }
        assertEquals(listOf("b.jpg"), dbPaths())
        open(binned.path)
        click(R.id.menu_restore_file)
        waitFor { a.exists() && dbPaths() == listOf("a.jpg", "b.jpg") }
        // With the recycle bin off, delete removes the file and its row for good.
        ctx.config.useRecycleBin = false
        open(b.path)
        click(R.id.menu_delete)
        dialog().ok()
        waitFor { !b.exists() && dbPaths() == listOf("a.jpg") }
    }

    @Test
    fun hideAndUnhideRename() {
        open()
        click(R.id.menu_hide)
        // Hiding prefixes the name with a dot; unhiding strips it again, for the file and its row.
        val hidden = File(dir, ".a.jpg")
        waitFor { hidden.exists() && dbPaths() == listOf(".a.jpg", "b.jpg") }
        ctx.config.showHidden = true
        open(hidden.path)
        click(R.id.menu_unhide)
        waitFor { a.exists() && dbPaths() == listOf("a.jpg", "b.jpg") }
    }

    @Test
    fun favoritesGoThroughDao() {
        open()
        click(R.id.menu_add_to_favorites)
        waitFor { a.path in bg { ctx.getFavoritesDao().getFavoritePaths() } }
        click(R.id.menu_remove_from_favorites)
        waitFor { a.path !in bg { ctx.getFavoritesDao().getFavoritePaths() } }
    }

    @Test
    fun copyAndPasswordProtectedMove() {
        val other = File(dir.parentFile, "Other").apply { mkdirs() }
        // lastFilepickerPath points at Other before the picker dialog is confirmed, and the copy
        // must land there while the source stays.
        ctx.config.lastFilepickerPath = other.path
        open()
        click(R.id.menu_copy_to)
        dialog().ok()
        waitFor { File(other, "a.jpg").exists() && a.exists() }
        File(other, "a.jpg").delete()
        // Turning on deletion protection asks for a new password, set here to pw.
        Robolectric.buildActivity(SettingsActivity::class.java).setup().get().binding.protectDeletion.performClick()
        password("pw")
        click(R.id.menu_move_to)
        // A wrong password does not lead on to the folder picker. So move is chosen again and pw
        // entered before the picker is confirmed.
        password("no")
        click(R.id.menu_move_to)
        password("pw")
        dialog().ok()
        waitFor { File(other, "a.jpg").exists() && !a.exists() }
    }

    @Test
    fun copyOntoExistingNameAsksAndSkips() {
        val other = image(File(dir.parentFile, "Other/a.jpg"), 10, 10)
        ctx.config.lastFilepickerPath = other.parent
        open()
        click(R.id.menu_copy_to)
        dialog().ok()
        // A name clash brings up a dialog naming a.jpg. Confirming it skips the copy, so both
        // files keep their sizes.
        assertTrue(shadowOf(dialog()).view.texts().any { "a.jpg" in it })
        dialog().ok()
        assertEquals(listOf("a.jpg"), other.parentFile.list()!!.toList())
        assertEquals("10x10" to "40x20", size(other) to size(a))
    }

    @Test
    fun saveAsAndResizeWriteNewFiles() {
        open()
        click(R.id.menu_save_as)
        edit(R.id.save_as_name, "copy")
        dialog().ok()
        waitFor { File(dir, "copy.jpg").exists() }
        click(R.id.menu_resize)
        edit(R.id.resize_image_width, "10")
        edit(R.id.resize_image_height, "5")
        dialog().ok()
        // Resize writes a new file whose name carries the new width and height.
        waitFor { size(File(dir, "a_10x5.jpg")) == "10x5" }
    }

    @Test
    fun slideshowAdvances() {
        open()
        click(R.id.menu_slideshow)
        edit(R.id.slideshow_interval_value, "2")
        dialog().ok()
        assertEquals(2, ctx.config.slideshowInterval)
        // Two seconds of idle main-looper time is one slideshow interval, after which the pager
        // shows b.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(b.path, activity.getCurrentPath())
    }

    @Test
    fun shortcutIsPinned() {
        open()
        click(R.id.menu_create_shortcut)
        val manager = ctx.getSystemService(ShortcutManager::class.java)!!
        // The pinned shortcut's id is the medium's path.
        waitFor { manager.pinnedShortcuts.any { it.id == a.path } }
    }

    @Test
    fun printKeepsLongerSideWithin4096() {
        image(a, 5000, 100)
        open()
        click(R.id.menu_print)
        waitFor { ImagePrinter.lastJob != null }
        assertEquals(4096, ImagePrinter.lastJob!!.second.width)
        // The longer side, 5000, becomes 4096 and the other side scales by the same ratio: 100 ×
        // 4096 / 5000 = 81.92, cut to 81.
        assertEquals(81, ImagePrinter.lastJob!!.second.height)
    }

    @Test
    fun propertiesAndOrientation() {
        open()
        click(R.id.menu_properties)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        click(R.id.menu_force_landscape)
        // Orientation codes: 0 is landscape, 1 portrait and -1 unspecified. Forcing portrait hides
        // its own item, and default clears the lock.
        assertEquals(0, activity.requestedOrientation)
        assertTrue(activity.isOrientationLocked)
        click(R.id.menu_force_portrait)
        assertEquals(1, activity.requestedOrientation)
        assertFalse(activity.binding.toolbar.menu.findItem(R.id.menu_force_portrait).isVisible)
        click(R.id.menu_default_orientation)
        assertEquals(-1, activity.requestedOrientation)
        assertFalse(activity.isOrientationLocked)
    }

    /**
     * The password dialog's whole view is the EditText.
     */
    private fun password(text: String) {
        (shadowOf(dialog()).view as EditText).setText(text)
        dialog().ok()
    }

    @Test
    fun settingsSwitchesChangeWhatTheirReadersDo() {
        // Each click flips a switch; protecting excluded folders asks for the password ex.
        Robolectric.buildActivity(SettingsActivity::class.java).setup().get().binding.apply {
            showHidden.performClick()
            useRecycleBin.performClick()
            protectExcluded.performClick()
            password("ex")
        }
        val hidden = image(File(dir, ".h.jpg"))
        open(hidden.path)
        click(R.id.menu_delete)
        dialog().ok()
        waitFor { !hidden.exists() && activity.media.size == 2 }
        // No copy appears in the bin, so the toggles above left the recycle bin off.
        assertFalse(File(ctx.getRecycleBinPath() + hidden.path).exists())
        clickMenu(launcher<MainActivity>().binding.toolbar, R.id.temporarily_show_excluded)
        password("ex")
        // The main screen's menu asks for the same password before showing excluded folders
        // temporarily.
        assertTrue(ctx.config.getTemporarilyShowExcluded())
    }

    @Test
    fun dateFormatChosenInSettingsShowsInProperties() {
        Robolectric.buildActivity(SettingsActivity::class.java).setup().get().binding.changeDateTimeFormat.performClick()
        // The first radio button with that pattern is picked and the dialog's first checkbox
        // cleared. The expected text shows a 12-hour time after the date.
        dialog().window!!.decorView.first<RadioButton> { it.text == "yyyy-MM-dd" }.performClick()
        dialog().window!!.decorView.first<CheckBox>().isChecked = false
        dialog().ok()
        a.setLastModified(LocalDateTime.of(2020, 1, 2, 15, 4).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())
        open()
        click(R.id.menu_properties)
        assertTrue(dialog().window!!.decorView.texts().contains("2020-01-02 03:04 PM"))
    }

    @Test
    fun clickWithoutMediumIsConsumed() {
        open()
        activity.media.clear()
        // With no current medium the click still counts as handled and opens no dialog.
        assertTrue(click(R.id.menu_delete))
        assertEquals(null, ShadowDialog.getLatestDialog())
    }
}
