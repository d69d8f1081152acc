/*
 * Robolectric tests cover the screens reached from the folder list. These are a folder's
 * MediaActivity with its selection actions, the recycle bin and its viewer, search, the
 * manage-folders screens with their folder picker, and the cache size in settings. openA writes
 * one image in A and one in B, waits for the main screen to load, and opens A's media screen; most
 * tests start from there. The media and favorites tables are written and read through bg. waitFor
 * polls until background loads post their results to the main looper.
 */
package com.shuangxiang.gallery.folders

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import app.selection.SelectableActivity
import com.shuangxiang.gallery.R
import com.shuangxiang.gallery.activities.HiddenFoldersActivity
import com.shuangxiang.gallery.activities.IncludedFoldersActivity
import com.shuangxiang.gallery.activities.MainActivity
import com.shuangxiang.gallery.activities.ManageFoldersActivity
import com.shuangxiang.gallery.activities.MediaActivity
import com.shuangxiang.gallery.activities.SearchActivity
import com.shuangxiang.gallery.activities.SettingsActivity
import com.shuangxiang.gallery.activities.ViewPagerActivity
import com.simplemobiletools.commons.extensions.getRecycleBinPath
import com.simplemobiletools.commons.views.MyRecyclerView
import extensions.config
import extensions.getFavoritesDao
import extensions.getMediaDao
import java.io.File
import java.time.Duration
import models.Medium
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * Recomputed on each read, from the storage root at that time.
     */
    private val dirA get() = File(storage, "A").path

    private fun openA(): MediaActivity {
        makeFile("A", "a1.png")
        makeFile("B", "b1.png")
        val main = launcher<MainActivity>()
        waitFor { main.loaded }
        // Folders sort A before B, so the first row opens A.
        main.binding.grid.getChildAt(0).performClick()
        return start<MediaActivity>(main.next())
    }

    /**
     * Casts every item to Medium, so a non-media item would throw here.
     */
    private fun MediaActivity.names() = items.map { (it as Medium).name }

    private fun MediaActivity.adapter() = binding.recyclerView.adapter as SelectableActivity

    @Test
    fun g15OpenFolderAndRefresh() {
        val media = openA()
        waitFor { media.names() == listOf("a1.png") }
        makeFile("A", "a2.png")
        // a2 is added after the first load and is expected only after the refresh listener runs.
        media.binding.refreshLayout.onRefreshListener.onRefresh()
        waitFor { media.names() == listOf("a1.png", "a2.png") }
    }

    @Test
    fun g16PicksUpChangedMedia() {
        val media = openA()
        waitFor { media.names() == listOf("a1.png") }
        makeFile("A", "a3.png")
        // No refresh is triggered; moving the main looper on by three seconds lets the screen pick
        // up a3 by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        waitFor { media.names() == listOf("a1.png", "a3.png") }
    }

    @Test
    fun g17DropsGoneRowsAndG18ShowsLoadedLists() {
        makeFile("A", "a0.png")
        // gone.png is marked favorite and has a media row, but no file.
        val gone = Medium(null, "gone.png", "$dirA/gone.png", dirA, isFavorite = true)
        bg {
            app.getMediaDao().insertAll(listOf(gone, Medium(null, "a0.png", "$dirA/a0.png", dirA)))
            app.getFavoritesDao().insert(gone.path)
        }
        val media = openA()
        // The list drops the row with no file, and the following checks show it is also removed
        // from the media and favorites tables.
        waitFor { media.names() == listOf("a0.png", "a1.png") }
        assertEquals(listOf("a0.png", "a1.png"), bg { app.getMediaDao().getMediaFromPath(dirA) }.map { it.name }.sorted())
        assertFalse(gone.path in bg { app.getFavoritesDao().getFavoritePaths() })
    }

    @Test
    fun g20SelectionOperationsAndG21Message() {
        val media = openA()
        waitFor { media.names() == listOf("a1.png") }
        val adapter = media.adapter()
        // A long click starts selection with a1's path.
        media.binding.recyclerView.getChildAt(0).performLongClick()
        assertEquals(setOf("$dirA/a1.png"), adapter.selectedPaths)
        adapter.addSelectedToFavorites()
        // Adding to favorites clears the selection when it is done.
        waitFor { adapter.selectedPaths.isEmpty() }
        assertTrue("$dirA/a1.png" in bg { app.getFavoritesDao().getFavoritePaths() })
        media.binding.recyclerView.getChildAt(0).performLongClick()
        // Deleting empties the list, removes the file from A, shows a toast and adds a media row
        // under the bin path followed by A's path.
        adapter.deleteSelected()
        waitFor { media.names().isEmpty() }
        assertFalse(File(dirA, "a1.png").exists())
        assertTrue(adapter.selectedPaths.isEmpty())
        assertEquals("1 item deleted", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("a1.png"), bg { app.getMediaDao().getMediaFromPath(app.getRecycleBinPath() + dirA) }.map { it.name })
        // The recycle_bin directory extra makes the media screen list the bin.
        val bin = start<MediaActivity>(Intent(app, MediaActivity::class.java).putExtra("directory", "recycle_bin"))
        waitFor { bin.names() == listOf("a1.png") }
        bin.binding.recyclerView.getChildAt(0).performClick()
        val viewer = start<ViewPagerActivity>(bin.next())
        waitFor { viewer.getCurrentMedium() != null }
        // Restoring from the viewer brings back both A's media row and the file on disk.
        clickMenu(viewer.binding.toolbar, R.id.menu_restore_file)
        waitFor { bg { app.getMediaDao().getMediaFromPath(dirA) }.map { it.name } == listOf("a1.png") }
        assertTrue(File(dirA, "a1.png").exists())
    }

    @Test
    fun g29Search() {
        makeFile("A", "cat.png")
        makeFile("B", "dog.png")
        val main = launcher<MainActivity>()
        main.binding.search.performClick()
        val search = start<SearchActivity>(main.next())
        search.getBinding().searchField.setText("cat")
        // The query cat yields two adapter items, and the first is A's path.
        waitFor { search.selectableActivity()!!.itemCount == 2 }
        assertEquals(dirA, search.selectableActivity()!!.media[0])
        assertEquals(View.GONE, search.getBinding().searchEmptyTextPlaceholder.visibility)
        search.getBinding().searchField.setText("zebra")
        // A query with no match shows the empty placeholder.
        waitFor { search.getBinding().searchEmptyTextPlaceholder.visibility == View.VISIBLE }
        assertEquals("No items found.", search.getBinding().searchEmptyTextPlaceholder.text.toString())
        val shown = app.config.getDisplayFileNames()
        // The toggle flips the stored setting and the current adapter's flag together.
        clickMenu(search.getBinding().toolbar, R.id.toggle_filename)
        assertEquals(!shown, app.config.getDisplayFileNames())
        assertEquals(!shown, search.getCurrentAdapter()!!.displayFileNames)
    }

    /** Opens the folder picker of a manage-folders screen; its OK is not pressed. */
    private fun picker(row: (SettingsActivity) -> View): ManageFoldersActivity {
        // The settings row opens a manage screen through an intent, and add_folder then shows the
        // picker dialog.
        val settings = start<SettingsActivity>(Intent(app, SettingsActivity::class.java))
        row(settings).performClick()
        val screen = start<ManageFoldersActivity>(settings.next())
        clickMenu(screen.binding.toolbar, R.id.add_folder)
        return screen
    }

    /**
     * Confirms the picker at its start folder, with no folder chosen by hand.
     */
    private fun manage(row: (SettingsActivity) -> View) = picker(row).also { dialog().ok() }

    /**
     * Reads the visible texts of the first recycler view in the latest dialog.
     */
    private fun pickerItems() = dialog().window!!.decorView.first<MyRecyclerView>().texts()

    @Test
    fun g30IncludedAndG31ExcludedFolders() {
        val included = manage { it.binding.manageIncludedFolders }
        assertTrue(included is IncludedFoldersActivity)
        // The picker starts at the storage root here, so confirming it adds exactly that path.
        assertEquals(setOf(storage.path), app.config.includedFolders)
        assertEquals(1, included.binding.recyclerView.childCount)
        manage { it.binding.manageExcludedFolders }
        assertEquals(setOf(storage.path), app.config.excludedFolders)
    }

    @Test
    fun g32HiddenFolderStartsAtLastPath() {
        makeFile("A", "a1.png")
        // A saved picker path makes the hidden-folders picker start at A.
        app.config.lastFilepickerPath = dirA
        val hidden = manage { it.binding.manageHiddenFolders }
        assertTrue(hidden is HiddenFoldersActivity)
        // Hiding a folder writes a .nomedia file into it, and the screen lists A's path.
        assertTrue(File(dirA, ".nomedia").exists())
        assertEquals(listOf(dirA), hidden.binding.recyclerView.texts())
    }

    @Test
    fun hiddenPickerWithoutSavedPathStartsAtStorage() {
        makeFile("A", "a1.png")
        picker { it.binding.manageHiddenFolders }
        // With no saved path, the picker starts at the storage root and lists A.
        assertEquals(listOf("A"), pickerItems())
    }

    @Test
    fun pickerShowHiddenToggleListsDotFolder() {
        makeFile("A", "a1.png")
        makeFile(".dot", "d.png")
        picker { it.binding.manageIncludedFolders }
        // The dot folder stays out of the list until the neutral button switches hidden folders
        // on, and it then sorts before A.
        assertEquals(listOf("A"), pickerItems())
        dialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        assertEquals(listOf(".dot", "A"), pickerItems())
    }

    @Test
    fun g33CacheSize() {
        // 2048 bytes in the cache show as 2 kB, and clearing the cache brings the text to 0 B.
        File(app.cacheDir, "c").writeBytes(ByteArray(2048))
        val settings = start<SettingsActivity>(Intent(app, SettingsActivity::class.java))
        waitFor { settings.binding.cacheSizeText.text == "2 kB" }
        settings.binding.clearCacheHolder.performClick()
        waitFor { settings.binding.cacheSizeText.text == "0 B" }
    }
}
