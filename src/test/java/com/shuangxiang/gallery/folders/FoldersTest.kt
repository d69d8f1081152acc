/*
 * Robolectric tests drive MainActivity's folder list through its toolbar menu, its dialogs and
 * pull-to-refresh, then check the folder names on screen, the saved config and the media and
 * directory tables. Before each test, setUp writes two images in A, and an image plus a 5000-byte
 * file in B, then launches the app and waits for its loaded flag. reload clears that flag before
 * an action and then waits for it to return with refreshing off. That way the assertions after it
 * see the new list, not the old one. Database reads go through bg, and each dialog is taken as the
 * latest one shown.
 */
package com.shuangxiang.gallery.folders

import android.graphics.Color
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import app.gallery.binding.DirectoryItemBinding
import com.shuangxiang.gallery.R
import com.shuangxiang.gallery.activities.MainActivity
import com.shuangxiang.gallery.activities.MediaActivity
import com.shuangxiang.gallery.activities.SettingsActivity
import com.simplemobiletools.commons.extensions.baseConfig
import com.simplemobiletools.commons.extensions.getPasswordHash
import com.simplemobiletools.commons.extensions.getRecycleBinPath
import com.simplemobiletools.commons.helpers.VIEW_TYPE_LIST
import com.simplemobiletools.commons.views.MyGridLayoutManager
import extensions.config
import extensions.galleryDB
import extensions.getDirectoryDao
import extensions.getMediaDao
import helpers.SORT_BY_SIZE
import helpers.SORT_DESCENDING
import helpers.excludedPasswordHash
import helpers.isExcludedPasswordProtectionOn
import java.io.File
import models.Medium
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FoldersTest {
    /**
     * Set in setUp and used as the default screen by names and menu.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        // Two images in A against an image plus 5000 bytes in B give B the larger total size,
        // which g10 relies on.
        makeFile("A", "a1.png")
        makeFile("A", "a2.png")
        makeFile("B", "b1.png")
        makeFile("B", "b.mp4", 5000)
        main = launcher()
        // Tests may read the list only after the first load has finished.
        waitFor { main.loaded }
    }

    /**
     * Reads the dir_name text of each row that is attached to directoriesList, in row order, so
     * only laid-out rows are counted.
     */
    private fun names(m: MainActivity = main) = m.binding.directoriesList.let { l -> (0 until l.childCount).map { l.getChildAt(it).findViewById<TextView>(R.id.dir_name)!!.text.toString() } }

    private fun menu(id: Int) = clickMenu(main.binding.toolbar, id)

    private fun reload(action: () -> Unit) {
        // Clearing loaded first stops the wait from passing at once on the true left over from the
        // previous load.
        main.loaded = false
        action()
        waitFor { main.loaded && !main.binding.refreshLayout.isRefreshing }
    }

    @Test
    fun g1StartShowsFoldersCachesMediaAndFollowsTextColor() {
        assertEquals(listOf("A", "B"), names())
        assertFalse(main.binding.refreshLayout.isRefreshing)
        // Two rows show that A's files were written to the media table during the first load.
        assertEquals(2, bg { app.getMediaDao().getMediaFromPath(File(storage, "A").path) }.size)
        app.baseConfig.textColor = Color.RED
        // Pausing and resuming through the stored controller makes the screen re-read the text
        // colour on resume.
        controllers[main]!!.pause().resume()
        waitFor { DirectoryItemBinding.bind(main.binding.grid.getChildAt(0)).dirName.currentTextColor == Color.RED }
    }

    @Test
    fun g2PullToRefresh() {
        // C is created after the first load, so it appears only once the refresh listener has run.
        makeFile("C", "c.png")
        reload { main.binding.refreshLayout.onRefreshListener.onRefresh() }
        assertEquals(listOf("A", "B", "C"), names())
    }

    @Test
    fun g3ColumnCount() {
        menu(R.id.column_count)
        // The radio is found by its label, and both the saved column count and the grid's span
        // become 5.
        dialog().window!!.decorView.first<RadioButton> { it.text == "5 columns" }.performClick()
        assertEquals(5, app.config.dirColumnCnt)
        assertEquals(5, (main.binding.grid.layoutManager as MyGridLayoutManager).spanCount)
    }

    @Test
    fun g4DefaultFolderOpensAtStartUntilClearedAndG5Settings() {
        // The first row is A, so this opens A's media screen, whose menu then marks A as the
        // default folder.
        main.binding.grid.getChildAt(0).performClick()
        clickMenu(start<MediaActivity>(main.next()).requireViewById(R.id.media_toolbar), R.id.set_default_folder)
        // A fresh launch goes straight to the default folder, which shows in the directory extra
        // of the next intent.
        val second = launcher<MainActivity>()
        assertEquals(File(storage, "A").path, second.next().getStringExtra("directory"))
        // Clearing the default from the folder list hides that menu item, and a third launch
        // starts no other activity.
        clickMenu(second.binding.toolbar, R.id.set_as_default_folder)
        assertFalse(second.binding.toolbar.menu.findItem(R.id.set_as_default_folder).isVisible)
        assertNull(shadowOf(launcher<MainActivity>()).nextStartedActivity)
        menu(R.id.settings)
        assertEquals(SettingsActivity::class.java.name, main.next().component!!.className)
    }

    @Test
    fun g6ViewType() {
        menu(R.id.change_view_type)
        // The list radio is checked directly and the dialog is then confirmed.
        dialog().apply { findViewById<RadioButton>(R.id.change_view_type_dialog_radio_list)!!.isChecked = true }.ok()
        // Two children means the grid has switched to one row per folder.
        waitFor { main.binding.grid.childCount == 2 }
        assertEquals(VIEW_TYPE_LIST, app.baseConfig.viewType)
        // In list view each row also shows the folder's full path.
        assertEquals(File(storage, "A").path, main.binding.grid.getChildAt(0).findViewById<TextView>(R.id.dir_path)!!.text)
    }

    @Test
    fun g7RecycleBinDropsVanishedRowsG8ShowAllG19MergesBatches() {
        // Items in the bin sit under the bin path followed by their original absolute folder path.
        val binA = app.getRecycleBinPath() + storage.path + "/A"
        // gone.png exists on disk, while vanished.png exists only as a media table row.
        File("$binA/gone.png").apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(1))
        bg { app.getMediaDao().insertAll(listOf(Medium(null, "vanished.png", "$binA/vanished.png", binA))) }
        menu(R.id.open_recycle_bin)
        val bin = start<MediaActivity>(main.next())
        // The bin lists only the file that is still on disk.
        waitFor { bin.items.map { (it as Medium).name } == listOf("gone.png") }
        // The row with no file behind it is also deleted from the table.
        assertEquals(listOf("gone.png"), bg { app.getMediaDao().getMediaFromPath(binA) }.map { it.name })
        menu(R.id.show_all)
        val all = start<MediaActivity>(main.next())
        waitFor { !all.binding.refreshLayout.isRefreshing }
        assertEquals("All folders", all.binding.titleView.text.toString())
        // Every file from A and B appears in name order; b.mp4 comes before b1.png because '.'
        // sorts before '1'.
        assertEquals(listOf("a1.png", "a2.png", "b.mp4", "b1.png"), all.items.map { (it as Medium).name })
    }

    @Test
    fun g9CreateNewFolderShowsEmptyPlaceholder() {
        menu(R.id.create_new_folder)
        // The dialog is confirmed with its prefilled input, and the screen that opens gets the
        // storage root as its directory.
        dialog().ok()
        val opened = main.next()
        assertEquals(storage.path, opened.getStringExtra("directory"))
        val media = start<MediaActivity>(opened)
        waitFor { !media.binding.refreshLayout.isRefreshing }
        // Only visible text views are read, so the empty folder shows the placeholder line and
        // nothing else.
        assertEquals(listOf("No media found"), media.binding.placeholderView.texts())
    }

    @Test
    fun g10Sort() {
        menu(R.id.sort)
        // Confirming the sort dialog starts a reload, so it runs inside reload.
        reload {
            dialog().apply {
                findViewById<RadioButton>(R.id.sorting_dialog_radio_size)!!.isChecked = true
                findViewById<RadioButton>(R.id.sorting_dialog_radio_descending)!!.isChecked = true
            }.ok()
        }
        // Sort field and direction are stored as one value by OR-ing their flags.
        assertEquals(SORT_BY_SIZE or SORT_DESCENDING, app.config.directorySorting)
        assertEquals(listOf("B", "A"), names())
    }

    @Test
    fun g11Filter() {
        // A 10-byte file in V makes a folder that holds only video.
        makeFile("V", "v.mp4", 10)
        reload { main.refreshItems() }
        menu(R.id.filter)
        reload { dialog().apply { findViewById<CheckBox>(R.id.filter_media_videos)!!.isChecked = false }.ok() }
        // With videos filtered out, V disappears, but B stays because it also holds b1.png.
        assertEquals(listOf("A", "B"), names())
    }

    @Test
    fun g12Hidden() {
        makeFile("H", "h.png")
        // The .nomedia file in H hides that folder until hidden folders are shown.
        makeFile("H", ".nomedia")
        reload { main.refreshItems() }
        assertEquals(listOf("A", "B"), names())
        reload { menu(R.id.temporarily_show_hidden) }
        assertEquals(listOf("A", "B", "H"), names())
        reload { menu(R.id.stop_showing_hidden) }
        assertEquals(listOf("A", "B"), names())
    }

    @Test
    fun g13ExcludedNeedsPassword() {
        // B is excluded and protected by a password whose hash is stored in config.
        app.config.excludedFolders = mutableSetOf(File(storage, "B").path)
        app.config.isExcludedPasswordProtectionOn = true
        app.config.excludedPasswordHash = "secret".getPasswordHash()
        reload { main.refreshItems() }
        assertEquals(listOf("A"), names())
        menu(R.id.temporarily_show_excluded)
        // A wrong password leaves the show-excluded flag false, so the list does not reload and no
        // wait is needed.
        dialog().apply { window!!.decorView.first<EditText>().setText("wrong") }.ok()
        assertFalse(app.config.getTemporarilyShowExcluded())
        menu(R.id.temporarily_show_excluded)
        // The matching password turns the flag on and starts a reload that brings B back.
        reload { dialog().apply { window!!.decorView.first<EditText>().setText("secret") }.ok() }
        assertEquals(listOf("A", "B"), names())
        reload { menu(R.id.stop_showing_excluded) }
        assertEquals(listOf("A"), names())
    }

    @Test
    fun g35SecondStartShowsCachedFoldersThenDropsGoneOnes() {
        // B is deleted from disk but stays in the directory cache from the first load.
        File(storage, "B").deleteRecursively()
        val db = app.galleryDB.openHelper.writableDatabase
        db.beginTransaction() // holds the walk's writes, so only the cached folders can show
        val second = launcher<MainActivity>()
        // Before the scan can finish, the cached folders show, including B.
        waitFor { names(second) == listOf("A", "B") }
        db.endTransaction()
        waitFor { second.loaded }
        // Once the transaction ends, the scan completes and drops B, which is gone from disk.
        assertEquals(listOf("A"), names(second))
        val a = File(storage, "A").path
        bg {
            val dao = app.getDirectoryDao()
            assertEquals(listOf(a), dao.getAll().map { it.path })
            // A copy of A's row with a null id is inserted as a new row with path recycle_bin.
            dao.insert(dao.getAll()[0].copy(id = null, path = "recycle_bin"))
            // The update is given A's path in upper case, yet the thumbnail read by the original
            // path returns t.jpg, so the path match ignores case here; the 7 becomes the media
            // count.
            dao.updateMetadata(a.uppercase(), "t.jpg", 7, 8L, 9L, 10L, 3, "s")
            assertEquals("t.jpg", dao.getThumbnail(a))
            // This moves A's row to the path "$a/N", and deleteRecycleBin then removes the
            // recycle_bin row, so one row with count 7 is left.
            dao.updatePath("n.jpg", "N", "$a/N", a)
            dao.deleteRecycleBin()
            assertEquals(listOf("$a/N" to 7), dao.getAll().map { it.path to it.mediaCount })
        }
    }

    @Test
    fun g14Camera() {
        menu(R.id.open_camera)
        // The camera item starts a still-image capture intent.
        assertEquals("android.media.action.STILL_IMAGE_CAMERA", main.next().action)
    }
}
