/*
 * Searches all media for names that contain the typed text, ignoring case, each time the search
 * field changes. The background search groups the hits by parent folder, adding each folder path
 * followed by its media sorted by lowercased name. It then hands this mixed list to
 * DispatchTask(3) on the main thread. groupedItems holds whatever setGroupedItems last stored.
 */
package com.shuangxiang.gallery.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import app.callbacks.ListenerAdapter
import app.selection.ItemsRefresher
import app.selection.SelectableActivity
import app.tasks.DispatchTask
import com.shuangxiang.gallery.R
import com.shuangxiang.gallery.databinding.SearchBinding
import com.simplemobiletools.commons.activities.BaseSimpleActivity
import com.simplemobiletools.commons.helpers.ensureBackgroundThread
import com.simplemobiletools.commons.views.MyGridLayoutManager
import helpers.MediaFetcher
import helpers.getAllMedia

/** Finds media by file name across all folders and shows them grouped under their folders. */
class SearchActivity : BaseSimpleActivity(), ItemsRefresher {
    private lateinit var binding: SearchBinding
    private var groupedItems = ArrayList<Any?>()
    private var lastQuery = ""

    fun getBinding() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.inflateMenu(R.menu.menu_search)
        binding.toolbar.setOnMenuItemClickListener(ListenerAdapter(0, this))
        binding.searchGrid.layoutManager = MyGridLayoutManager(this, 3)
        binding.searchGrid.adapter = SelectableActivity(this, ArrayList(), this) {
            startActivity(Intent(this, ViewPagerActivity::class.java).putExtra("path", it.path))
        }
        binding.searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                lastQuery = s.toString()
                refreshItems()
            }
        })
    }

    /** Searches in the background; DispatchTask(3) shows the result or the "no items found" text. */
    override fun refreshItems() {
        // A blank or whitespace-only query gives an empty result without reading storage.
        val query = lastQuery.trim()
        ensureBackgroundThread {
            val found = if (query.isEmpty()) emptyList() else MediaFetcher(this).getAllMedia().filter { it.name.contains(query, true) }
            val grouped = ArrayList<Any?>()
            // Example: hits /b/x.jpg, /a/Y.jpg and /a/c.jpg give /a, c.jpg, Y.jpg, /b, x.jpg,
            // because toSortedMap orders the folders by path.
            found.groupBy { it.parentPath }.toSortedMap().forEach { (folder, media) ->
                grouped.add(folder)
                grouped.addAll(media.sortedBy { it.name.lowercase() })
            }
            // The list mixes folder strings with Medium items, which is why it is typed
            // ArrayList<Any?>.
            runOnUiThread(DispatchTask(3, grouped, this))
        }
    }

    fun setGroupedItems(items: ArrayList<Any?>) {
        groupedItems = items
    }

    /**
     * Returns null when the grid has no adapter; an adapter of another type throws
     * ClassCastException.
     */
    fun selectableActivity() = binding.searchGrid.adapter as SelectableActivity?

    fun getCurrentAdapter() = selectableActivity()
}
