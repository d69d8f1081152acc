/*
 * Shows the media of one folder, of every folder, or of the recycle bin, picked by the directory
 * extra, in a three-column grid sorted by lowercased name. refreshItems loads a single folder or
 * the recycle bin through MediaHandler, whose callback shows the media and stops the spinner. The
 * all-folders case fetches on a background thread and hands the result to ActionRunnable(5).
 * mediaCheck is posted CHECK_INTERVAL milliseconds after each resume, and checkForMediaChanges
 * posts it again only while resumed. onPause removes it and clears resumed.
 */
package com.shuangxiang.gallery.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.handlers.RefreshTask
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.callbacks.ReloadCallbackHandler
import app.gallery.binding.MediaGridBinding
import app.selection.ItemsRefresher
import app.selection.SelectableActivity
import app.tasks.ActionRunnable
import com.google.android.material.appbar.MaterialToolbar
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller
import com.shuangxiang.gallery.R
import com.simplemobiletools.commons.activities.BaseSimpleActivity
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible
import com.simplemobiletools.commons.helpers.ensureBackgroundThread
import com.simplemobiletools.commons.views.MyGridLayoutManager
import com.simplemobiletools.commons.views.MyRecyclerView
import com.simplemobiletools.commons.views.MySearchMenu
import com.simplemobiletools.commons.views.MyTextView
import extensions.config
import handlers.ItemsCallback
import helpers.MediaFetcher
import helpers.MediaHandler
import helpers.RECYCLE_BIN
import helpers.getAllMedia
import java.io.File
import models.Medium

/** The media of one folder (extra directory), of all folders (""), or of the recycle bin (recycle_bin). */
class MediaActivity : BaseSimpleActivity(), ItemsRefresher, ItemsCallback {
    lateinit var binding: MediaGridBinding
    private var path = ""
    private var media = ArrayList<Medium>()
    /**
     * Bound to the main looper; the post and the removal go through this same handler, so
     * removeCallbacks finds the pending check.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val mediaCheck = RefreshTask(2, this)
    /**
     * The callback shows the loaded media and ends the refresh that refreshItems started.
     */
    private val mediaHandler = MediaHandler(this) {
        showMedia(it)
        binding.refreshLayout.setRefreshing(false)
    }
    /**
     * A check that finishes after onPause sees false here and posts no further check.
     */
    private var resumed = false

    /**
     * Exposes the live field, so a reader sees whatever list showMedia last stored.
     */
    override val items: ArrayList<*> get() = media

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        path = intent.getStringExtra("directory") ?: ""
        val view = layoutInflater.inflate(R.layout.media_grid, null)
        binding = MediaGridBinding(
            view as CoordinatorLayout,
            view.findViewById<CoordinatorLayout>(R.id.content_layout),
            view.findViewById<MyTextView>(R.id.title_view),
            view.findViewById<MyTextView>(R.id.subtitle_view),
            view.findViewById<RecyclerViewFastScroller>(R.id.fast_scroller),
            view.findViewById<MyRecyclerView>(R.id.recycler_view),
            view.findViewById<SwipeRefreshLayout>(R.id.refresh_layout),
            view.findViewById<MyTextView>(R.id.placeholder_view),
            view.findViewById<MySearchMenu>(R.id.search_menu)
        )
        setContentView(binding.root)
        view.requireViewById<MaterialToolbar>(R.id.media_toolbar).apply {
            inflateMenu(R.menu.menu_media)
            // Stores this screen's path as the default folder. For the all-folders screen the path
            // is "", which MainActivity treats as no default folder.
            setOnMenuItemClickListener { config.setDefaultFolder(path); true }
        }
        // Example: the path /storage/DCIM/Camera gives the title Camera, with the full path as the
        // subtitle.
        binding.titleView.text = when (path) {
            RECYCLE_BIN -> getString(R.string.open_recycle_bin)
            "" -> getString(R.string.all_folders)
            else -> File(path).name
        }
        binding.subtitleView.text = path
        binding.refreshLayout.setOnRefreshListener(ReloadCallbackHandler(this))
        binding.recyclerView.layoutManager = MyGridLayoutManager(this, 3)
        // The adapter starts empty and is filled through setItems in showMedia; tapping an item
        // opens that medium's path in ViewPagerActivity.
        binding.recyclerView.adapter = SelectableActivity(this, ArrayList(), this) { openMedium(it) }
        refreshItems()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        handler.postDelayed(mediaCheck, CHECK_INTERVAL)
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        handler.removeCallbacks(mediaCheck)
    }

    /**
     * One folder or the recycle bin comes through MediaHandler (cached rows, then storage). All media are
     * read in the background and merged into the list by ActionRunnable(5).
     */
    override fun refreshItems() {
        binding.refreshLayout.setRefreshing(true)
        // Any non-empty path, RECYCLE_BIN included, goes through MediaHandler, whose callback
        // clears the spinner.
        if (path != "") {
            mediaHandler.loadMedia(path)
            return
        }
        // The old list is dropped before the fetch; the spinner stops on the main thread only
        // after ActionRunnable(5) has run.
        media = ArrayList()
        ensureBackgroundThread {
            val found = fetchMedia()
            runOnUiThread {
                ActionRunnable(5, this, found).run()
                binding.refreshLayout.setRefreshing(false)
            }
        }
    }

    /**
     * Picks the source by path; the periodic check compares its result against media.
     */
    private fun fetchMedia(): ArrayList<Medium> {
        val fetcher = MediaFetcher(this)
        return when (path) {
            RECYCLE_BIN -> fetcher.getRecycleBinMedia()
            "" -> fetcher.getAllMedia()
            else -> fetcher.getMediaByDirectory(path)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onItems(items: ArrayList<*>) = showMedia(items as ArrayList<Medium>)

    private fun showMedia(newMedia: ArrayList<Medium>) {
        // Sorting by lowercased name keeps case out of the order: b.jpg, A.png becomes A.png,
        // b.jpg. The adapter gets a separate ArrayList, so later changes to media do not reach it.
        media = ArrayList(newMedia.sortedBy { it.name.lowercase() })
        (binding.recyclerView.adapter as SelectableActivity).setItems(ArrayList(media))
        if (media.isEmpty()) binding.placeholderView.beVisible() else binding.placeholderView.beGone()
    }

    /** Runs off the main thread: storage is read again and a change is shown; the next check is posted. */
    fun checkForMediaChanges() {
        val found = fetchMedia()
        // The two lists are compared as sets of paths, so a reorder or a change to a file at the
        // same path counts as no change. Only an added or removed path makes showMedia run.
        val changed = found.map { it.path }.toSet() != media.map { it.path }.toSet()
        runOnUiThread {
            if (changed) {
                showMedia(found)
            }
            // The check is posted again only while resumed, so pausing ends the cycle.
            if (resumed) {
                handler.postDelayed(mediaCheck, CHECK_INTERVAL)
            }
        }
    }

    private fun openMedium(medium: Medium) {
        startActivity(Intent(this, ViewPagerActivity::class.java).putExtra("path", medium.path))
    }

    companion object {
        /**
         * The delay between media checks, in milliseconds, which is three seconds.
         */
        private const val CHECK_INTERVAL = 3000L
    }
}
