/*
 * Lists the media folders as a grid, or as a single column when the configured view type is list.
 * reloadDirectories first shows the folders cached in the directory DAO. It then fetches folders
 * from storage on a background thread, deletes cached rows whose path is no longer found, inserts
 * the fresh ones and hands the sorted result on. In this file, directories is replaced only in
 * showDirectories, which either creates the DirectoryAdapter or updates the existing one.
 * setupGrid and toggleHidden clear the adapter so that the next showDirectories builds a new one.
 */
package com.shuangxiang.gallery.activities

import adapters.DirectoryAdapter
import android.content.Intent
import android.os.Bundle
import app.callbacks.ActionDispatcher
import app.handlers.UiTask
import app.tasks.ActionRunnable
import app.tasks.DispatchRunnable
import app.tasks.UpdateRunnable
import color.MenuClickHandler
import com.shuangxiang.gallery.R
import com.shuangxiang.gallery.databinding.FoldersBinding
import com.simplemobiletools.commons.activities.BaseSimpleActivity
import com.simplemobiletools.commons.extensions.baseConfig
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible
import com.simplemobiletools.commons.helpers.VIEW_TYPE_LIST
import com.simplemobiletools.commons.helpers.ensureBackgroundThread
import com.simplemobiletools.commons.views.MyGridLayoutManager
import extensions.config
import extensions.getDirectoryDao
import helpers.MediaFetcher
import helpers.SORT_BY_DATE_MODIFIED
import helpers.SORT_BY_SIZE
import helpers.SORT_DESCENDING
import models.DirectoryEntry
import models.Medium

/** The launcher: the media folders found on storage. */
class MainActivity : BaseSimpleActivity() {
    // Callers read it as binding and as getBinding(); the JVM getter name keeps the two apart.
    @get:JvmName("binding")
    val binding by lazy { FoldersBinding.inflate(layoutInflater) }
    /**
     * Becomes true only when showDirectories runs with walked at its default; the cached pass sets
     * it false, and setupGrid reshows the list only while it is true.
     */
    var loaded = false
    private var directories = ArrayList<DirectoryEntry>()
    /**
     * Holds the text colour last applied, which checkIfColorChanged compares against to spot a
     * change.
     */
    private var storedTextColor = 0

    fun getBinding() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        storedTextColor = baseConfig.textColor
        binding.toolbar.inflateMenu(R.menu.menu_main)
        binding.toolbar.setOnMenuItemClickListener(MenuClickHandler(5, this))
        binding.refreshLayout.setOnRefreshListener(ActionDispatcher(0, this))
        binding.search.setOnClickListener { startActivity(Intent(this, SearchActivity::class.java)) }
        setupGrid()
        val defaultFolder = config.getDefaultFolder()
        // A non-empty default folder opens that folder's media screen at once, on top of this one;
        // the folder list still loads underneath.
        if (defaultFolder.isNotEmpty()) {
            startActivity(Intent(this, MediaActivity::class.java).putExtra("directory", defaultFolder))
        }
        reloadDirectories()
    }

    override fun onResume() {
        super.onResume()
        refreshMenuItems()
        binding.root.post(UiTask(2, this))
    }

    fun refreshItems() = reloadDirectories()

    /** Shows the cached folders, then finds the folders in the background, caches them and drops the gone ones; ActionRunnable(3) shows them. */
    fun reloadDirectories() {
        binding.refreshLayout.setRefreshing(true)
        ensureBackgroundThread {
            val dao = getDirectoryDao()
            val cached = dao.getAll()
            // The cached rows are shown first so the screen is not empty during the storage walk.
            // walked is false here, so loaded stays false.
            runOnUiThread { showDirectories(sortDirectories(cached), false) }
            val fetcher = MediaFetcher(this)
            val media = ArrayList<Medium>()
            val dirs = fetcher.getDirectories(media)
            // run() is called directly, so this task works on the background thread with the media
            // list that getDirectories was given.
            UpdateRunnable(4, this, media).run()
            val found = dirs.map { it.path }.toSet()
            // A cached folder whose path is missing from the fresh set is deleted by path before
            // the fresh entries are inserted.
            cached.filter { it.path !in found }.forEach { dao.deleteByPath(it.path) }
            dao.insertAll(dirs)
            runOnUiThread(ActionRunnable(3, this, sortDirectories(dirs)))
        }
    }

    private fun sortDirectories(dirs: ArrayList<DirectoryEntry>): ArrayList<DirectoryEntry> {
        val sorting = config.directorySorting
        // Size takes precedence over date when both flags are set, and the lowercased name is the
        // fallback. Example: sizes 5, 2, 9 sort to 2, 5, 9, and with SORT_DESCENDING they become
        // 9, 5, 2.
        val sorted = when {
            sorting and SORT_BY_SIZE != 0 -> dirs.sortedBy { it.size }
            sorting and SORT_BY_DATE_MODIFIED != 0 -> dirs.sortedBy { it.lastModified }
            else -> dirs.sortedBy { it.filename.lowercase() }
        }
        return ArrayList(if (sorting and SORT_DESCENDING != 0) sorted.reversed() else sorted)
    }

    @Suppress("UNCHECKED_CAST")
    fun showDirectories(dirs: ArrayList<*>, walked: Boolean = true) {
        loaded = walked
        // The unchecked cast trusts callers to pass DirectoryEntry items; a wrong element type
        // fails only later, when an element is read.
        directories = dirs as ArrayList<DirectoryEntry>
        val adapter = binding.grid.adapter as? DirectoryAdapter
        // A null adapter, as left by setupGrid or toggleHidden, leads to a new adapter built with
        // the current list or grid choice. Otherwise the existing adapter gets the new list.
        if (adapter == null) {
            binding.grid.adapter = DirectoryAdapter(this, directories, baseConfig.viewType == VIEW_TYPE_LIST)
        } else {
            adapter.dirs = directories
            adapter.notifyDataSetChanged()
        }
        if (directories.isEmpty()) binding.placeholder.beVisible() else binding.placeholder.beGone()
        binding.directoriesList.post(DispatchRunnable(4, this))
    }

    /** Columns and view type from the config; the folders are shown again with a new adapter. */
    fun setupGrid() {
        val isList = baseConfig.viewType == VIEW_TYPE_LIST
        // List view always uses one column, whatever dirColumnCnt says.
        binding.grid.layoutManager = MyGridLayoutManager(this, if (isList) 1 else config.dirColumnCnt)
        binding.grid.adapter = null
        // Until a storage walk has been shown, the grid stays empty and the next showDirectories
        // fills it.
        if (loaded) {
            showDirectories(directories)
        }
    }

    /** Called off the main thread: a changed text colour redraws the folders. */
    fun checkIfColorChanged() {
        val textColor = baseConfig.textColor
        // The config read and the comparison happen on the calling thread; only the adapter update
        // is posted to the main thread.
        if (textColor != storedTextColor) {
            storedTextColor = textColor
            runOnUiThread {
                (binding.grid.adapter as? DirectoryAdapter)?.apply {
                    this.textColor = textColor
                    notifyDataSetChanged()
                }
            }
        }
    }

    fun refreshMenuItems() {
        // Hidden items count as shown when either the permanent setting or the temporary toggle is
        // on. The "temporarily show hidden" item is offered only when neither is.
        val showingHidden = config.showHidden || config.temporarilyShowHidden
        val showingExcluded = config.getTemporarilyShowExcluded()
        binding.toolbar.menu.apply {
            findItem(R.id.set_as_default_folder).isVisible = config.getDefaultFolder().isNotEmpty()
            findItem(R.id.temporarily_show_hidden).isVisible = !showingHidden
            findItem(R.id.stop_showing_hidden).isVisible = config.temporarilyShowHidden
            findItem(R.id.temporarily_show_excluded).isVisible = !showingExcluded
            findItem(R.id.stop_showing_excluded).isVisible = showingExcluded
        }
    }

    /** Opens the media of every folder in one list. */
    fun showAll() {
        // MediaActivity reads an empty directory extra as all folders.
        startActivity(Intent(this, MediaActivity::class.java).putExtra("directory", ""))
    }

    fun toggleHidden() {
        config.temporarilyShowHidden = !config.temporarilyShowHidden
        // Clearing the adapter makes the reloaded list build a fresh DirectoryAdapter.
        binding.grid.adapter = null
        reloadDirectories()
        refreshMenuItems()
    }
}
