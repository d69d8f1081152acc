/*
 * Full-screen pager over the media that sit next to an opened file. The opened path comes from the
 * intent, loadMedia builds a name-sorted list on a background thread, and updateFolder swaps that
 * list in on the UI thread while keeping the pager on the matching item. The current item is found
 * by the pager's position in media, and it drives refreshMenuItems and the actions that rename,
 * favorite or rotate that item. Each action changes the Medium in memory, runs file or database
 * work in the background and comes back to the UI thread. The inner adapter builds one
 * MediaFragment per page and records the page on screen as currentFragment.
 */
package com.shuangxiang.gallery.activities

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.handlers.RefreshTask
import androidx.viewpager.widget.PagerAdapter
import app.callbacks.ActionDispatcher
import app.gallery.binding.BottomActionsBinding
import app.gallery.binding.MainBinding
import app.handlers.UiTask
import app.tasks.ViewerRunnable
import com.shuangxiang.gallery.R
import com.simplemobiletools.commons.activities.BaseSimpleActivity
import com.simplemobiletools.commons.extensions.getRecycleBinPath
import com.simplemobiletools.commons.helpers.ensureBackgroundThread
import extensions.getFavoritesDao
import extensions.saveTo
import extensions.updateDbPath
import extensions.updateFavorite
import fragments.MediaFragment
import helpers.MediaFetcher
import models.Medium
import java.io.File

class ViewPagerActivity : BaseSimpleActivity() {
    lateinit var binding: MainBinding
    /**
     * The list is replaced whole by updateFolder, and the adapter's page count and pages read it
     * directly.
     */
    var media = ArrayList<Medium>()
    var isOrientationLocked = false
    /**
     * The file the viewer was opened on; it is also the fallback target when a reload cannot keep
     * the current item.
     */
    private var path = ""
    /**
     * One adapter for the whole life of the activity; updateFolder attaches it only once media
     * holds items.
     */
    private val pagerAdapter = MediaPagerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.main, null) as RelativeLayout
        binding = MainBinding(root, BottomActionsBinding.bind(root.requireViewById(R.id.bottom_actions)), root.requireViewById(R.id.app_bar),
            root.requireViewById(R.id.toolbar), root.requireViewById(R.id.header_image), root.requireViewById(R.id.view_pager))
        setContentView(root)
        path = intent.getStringExtra("path") ?: intent.data?.path ?: ""
        binding.toolbar.inflateMenu(R.menu.menu_viewpager)
        binding.toolbar.setOnMenuItemClickListener(ActionDispatcher(0, this))
        // Every page change re-evaluates which menu items apply to the newly shown item.
        binding.viewPager.addOnPageChangeListener { refreshMenuItems() }
        // Posted from the main thread, so it runs after onCreate has returned and the content view
        // is set.
        Handler(Looper.getMainLooper()).post(UiTask(3, this))
    }

    /**
     * Null when media is empty or the pager position lies past its end, for example before the
     * first load.
     */
    fun getCurrentMedium(): Medium? = media.getOrNull(binding.viewPager.currentItem)

    fun getCurrentPath() = getCurrentMedium()?.path ?: ""

    fun refresh() {
        // Loading reads the file system and the favorites database off the UI thread, and the
        // result is handed to a ViewerRunnable that runs on the UI thread.
        ensureBackgroundThread {
            val loaded = loadMedia()
            runOnUiThread(ViewerRunnable(2, this, loaded))
        }
    }

    private fun loadMedia(): ArrayList<Medium> {
        val fetcher = MediaFetcher(this)
        // The first matching case wins. A path inside the recycle bin lists the bin. The
        // show_favorites extra lists each parent folder of a stored favorite once and keeps only
        // favorites. Otherwise the opened file's folder is listed.
        val found = when {
            path.startsWith(getRecycleBinPath()) -> fetcher.getRecycleBinMedia()
            intent.getBooleanExtra("show_favorites", false) ->
                getFavoritesDao().getFavoritePaths().mapNotNull { File(it).parent }.distinct().flatMap { fetcher.getMediaByDirectory(it) }.filter { it.isFavorite }
            else -> fetcher.getMediaByDirectory(File(path).parent ?: "")
        }
        // Sorted case-insensitively by name, so 'b.jpg' lands between 'A.jpg' and 'C.jpg', then
        // copied into a new ArrayList, the type updateFolder takes.
        return ArrayList(found.sortedBy { it.name.lowercase() })
    }

    fun updateFolder(newMedia: ArrayList<Medium>, goToOpenedPath: Boolean) {
        // An empty result leaves nothing to page through, so the viewer closes.
        if (newMedia.isEmpty()) {
            finish()
            return
        }
        // With goToOpenedPath the opened file is the target; otherwise the item now on screen is,
        // or the opened file if nothing is shown yet.
        val shownPath = if (goToOpenedPath) path else getCurrentMedium()?.path ?: path
        media = newMedia
        // If the target path is missing from the new list, the pager keeps its numeric position,
        // so whichever item now sits at that index is shown.
        val position = media.indexOfFirst { it.path == shownPath }.takeIf { it >= 0 } ?: binding.viewPager.currentItem
        if (binding.viewPager.adapter == null) {
            binding.viewPager.currentItem = position
            binding.viewPager.adapter = pagerAdapter
        } else {
            // Because getItemPosition returns POSITION_NONE, this rebuilds every page against the
            // new list.
            pagerAdapter.notifyDataSetChanged()
            binding.viewPager.currentItem = position
        }
        refreshMenuItems()
    }

    fun refreshMenuItems() {
        // With no current item, such as when the list is empty, the menu is left as it was.
        val medium = getCurrentMedium() ?: return
        // Recycle-bin items show only restore; outside the bin, the leading dot chooses between
        // hide and unhide, and the favorite flag chooses between add and remove.
        val inBin = medium.path.startsWith(getRecycleBinPath())
        val hidden = medium.name.startsWith(".")
        with(binding.toolbar.menu) {
            findItem(R.id.menu_hide).isVisible = !inBin && !hidden
            findItem(R.id.menu_unhide).isVisible = !inBin && hidden
            findItem(R.id.menu_add_to_favorites).isVisible = !inBin && !medium.isFavorite
            findItem(R.id.menu_remove_from_favorites).isVisible = !inBin && medium.isFavorite
            findItem(R.id.menu_restore_file).isVisible = inBin
            // Each force item is hidden while requestedOrientation already equals the value it
            // checks.
            findItem(R.id.menu_force_landscape).isVisible = requestedOrientation != 0
            findItem(R.id.menu_force_portrait).isVisible = requestedOrientation != 1
            // The reset item appears only while isOrientationLocked is set, and this method never
            // changes that flag.
            findItem(R.id.menu_default_orientation).isVisible = isOrientationLocked
        }
    }

    fun toggleFileVisibility(hide: Boolean, callback: (() -> Unit)?) {
        val medium = getCurrentMedium() ?: return
        val file = File(medium.path)
        // Hiding adds exactly one leading dot and unhiding strips all of them, so '..a.jpg' hides
        // as '.a.jpg' and unhides as 'a.jpg'.
        val newName = if (hide) ".${medium.name.trimStart('.')}" else medium.name.trimStart('.')
        val newFile = File(file.parent, newName)
        // Stops when the name would not change, as when hiding a file that is already hidden, or
        // when renameTo fails; in both cases the Medium, the database and the callback are left
        // alone.
        if (newFile.path == file.path || !file.renameTo(newFile)) {
            return
        }
        // The copy keeps the old path for updateDbPath, because medium itself is updated in place
        // below.
        val oldMedium = medium.copy()
        medium.name = newName
        medium.path = newFile.path
        // The database update runs off the UI thread, and the menu refresh and callback wait until
        // it has finished.
        ensureBackgroundThread {
            updateDbPath(oldMedium, newFile.path)
            runOnUiThread {
                refreshMenuItems()
                callback?.invoke()
            }
        }
    }

    fun toggleFileFavorite() {
        val medium = getCurrentMedium() ?: return
        // The in-memory flag flips first so that the menu refresh below sees it at once; the
        // stored value is written in the background without waiting.
        medium.isFavorite = !medium.isFavorite
        // Captured in a local, so the background write stores the value set by this toggle even if
        // the flag changes again before the write runs.
        val isFavorite = medium.isFavorite
        ensureBackgroundThread { updateFavorite(medium.path, isFavorite) }
        refreshMenuItems()
    }

    fun rotateImage(degrees: Int) {
        val medium = getCurrentMedium() ?: return
        // Read now, on the UI thread, so the refresh goes to the page that was current when the
        // rotation started.
        val fragment = pagerAdapter.currentFragment
        ensureBackgroundThread {
            // If the file cannot be decoded, the job ends with nothing saved and nothing
            // refreshed.
            val bitmap = BitmapFactory.decodeFile(medium.path) ?: return@ensureBackgroundThread
            val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
            // The rotated copy is written back over the source file; a 90-degree turn of a
            // 4000x3000 image gives 3000x4000.
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true).saveTo(medium.path)
            // Posted to the page's root view so that RefreshTask runs on the UI thread; nothing is
            // posted if no page was current or its binding or root is null.
            fragment?.binding?.root?.post(RefreshTask(4, fragment))
        }
    }

    inner class MediaPagerAdapter : PagerAdapter() {
        /**
         * Set by setPrimaryItem to the page the pager currently shows, and null until a page has
         * been made primary.
         */
        var currentFragment: MediaFragment? = null

        override fun getCount() = media.size

        /**
         * Each page is a new MediaFragment whose view is built directly and added to the container
         * without a FragmentManager; the fragment object is the key the pager passes back to
         * destroyItem and setPrimaryItem.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = MediaFragment()
            fragment.mMedium = media[position]
            container.addView(fragment.performCreateView(container))
            return fragment
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView((obj as MediaFragment).view)
        }

        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
            currentFragment = obj as MediaFragment
        }

        /**
         * Returning POSITION_NONE for every page makes notifyDataSetChanged destroy and recreate
         * all pages, so a changed media list always appears.
         */
        override fun getItemPosition(obj: Any) = POSITION_NONE
    }
}
