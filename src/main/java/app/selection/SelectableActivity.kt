/*
 * Adapts a mixed list for RecyclerView: Medium entries become medium_item rows and any other entry
 * becomes a text title row. The selection is a set of paths. A long click toggles one and opens a
 * contextual ActionMode whose title shows the count, and while anything is selected a plain click
 * toggles too. The mode's menu runs delete or favourite on a background thread, which then posts a
 * task back to the UI thread. setItems, refreshState and finishActMode keep the set, the mode
 * title and the bound rows in step.
 */
package app.selection

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.TaskRunnable
import app.gallery.binding.MediumItemBinding
import app.handlers.UiTask
import app.tasks.DispatchTask
import com.shuangxiang.gallery.R
import com.simplemobiletools.commons.activities.BaseSimpleActivity
import com.simplemobiletools.commons.extensions.handleDeletePasswordProtection
import com.simplemobiletools.commons.helpers.ensureBackgroundThread
import com.simplemobiletools.commons.views.MyTextView
import extensions.config
import extensions.moveToBinOrDelete
import extensions.updateFavorite
import helpers.TYPE_VIDEOS
import models.Medium

/** The screen that owns a media list and loads it again after an operation. */
interface ItemsRefresher {
    fun refreshItems()
}

/**
 * The selectable media list of MediaActivity and SearchActivity: media under folder titles, the selection
 * (a long click starts it) and the operations on it.
 */
class SelectableActivity(
    val activity: BaseSimpleActivity,
    var media: ArrayList<Any?>,
    val refresher: ItemsRefresher?,
    val itemClick: (Medium) -> Unit
) : RecyclerView.Adapter<SelectableActivity.Holder>(), ActionMode.Callback {
    /**
     * Read once from config; at bind time each row shows or hides its name by this value.
     */
    var displayFileNames = activity.config.getDisplayFileNames()
    /**
     * Holds paths rather than Medium objects, so a selection still matches after setItems supplies
     * new objects for the same files. A LinkedHashSet keeps insertion order and ignores
     * duplicates.
     */
    val selectedPaths = LinkedHashSet<String>()
    /**
     * Non-null only while the contextual mode is open.
     */
    var actMode: ActionMode? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    fun setItems(items: ArrayList<Any?>) {
        media = items
        /**
         * Runs before the notify, so rebound rows never show check marks for paths the new list
         * lacks.
         */
        refreshState()
        notifyDataSetChanged()
    }

    /** Drops selected paths that are no longer listed. */
    fun refreshState() {
        // Example: with {a, b} selected and a new list holding only a, the set becomes {a} and the
        // title becomes 1.
        selectedPaths.retainAll(media.mapNotNull { (it as? Medium)?.path }.toSet())
        actMode?.title = selectedPaths.size.toString()
    }

    fun finishActMode() {
        // finish makes the framework call onDestroyActionMode, which sets actMode to null. The
        // clear below also covers the case where no mode was open.
        actMode?.finish()
        actMode = null
        selectedPaths.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = media.size

    /**
     * 1 marks media rows and 0 marks titles; onCreateViewHolder inflates a layout by this value.
     */
    override fun getItemViewType(position: Int) = if (media[position] is Medium) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        if (viewType == 0) {
            val title = activity.layoutInflater.inflate(R.layout.text_item, parent, false) as MyTextView
            return Holder(title)
        }
        return Holder(activity.layoutInflater.inflate(R.layout.medium_item, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = media[position]
        if (item !is Medium) {
            (holder.itemView as MyTextView).text = item.toString()
            return
        }
        MediumItemBinding.bind(holder.itemView).apply {
            mediumName.text = item.name
            mediumName.visibility = if (displayFileNames) View.VISIBLE else View.GONE
            favorite.visibility = if (item.isFavorite) View.VISIBLE else View.GONE
            mediumCheck.visibility = if (item.path in selectedPaths) View.VISIBLE else View.GONE
            playPortraitOutline.visibility = if (item.type == TYPE_VIDEOS) View.VISIBLE else View.GONE
            // While nothing is selected a click opens the item; once a selection exists, a click
            // adds or removes it instead.
            root.setOnClickListener { if (selectedPaths.isEmpty()) itemClick(item) else toggleSelection(item) }
            root.setOnLongClickListener {
                toggleSelection(item)
                true
            }
        }
    }

    private fun toggleSelection(medium: Medium) {
        // remove returns false when the path was absent, so this one call both unselects and
        // decides whether to add.
        if (!selectedPaths.remove(medium.path)) {
            selectedPaths.add(medium.path)
        }
        // Removing the last path closes the mode instead of leaving it open with an empty
        // selection.
        if (selectedPaths.isEmpty()) {
            finishActMode()
            return
        }
        if (actMode == null) {
            // startActionMode calls onCreateActionMode with this adapter as the callback.
            actMode = activity.startActionMode(this)
        }
        refreshState()
        notifyDataSetChanged()
    }

    /**
     * Results follow list order, not the order in which items were selected.
     */
    private fun selectedMedia() = media.filterIsInstance<Medium>().filter { it.path in selectedPaths }

    /** Moves the selected files to the recycle bin, or deletes them (after the delete password, if one is set), as the viewer's delete does. */
    fun deleteSelected() {
        // Taken before the password prompt, so the files acted on are the ones selected when
        // delete was chosen.
        val selected = selectedMedia()
        activity.handleDeletePasswordProtection {
            ensureBackgroundThread {
                // Only media whose move or delete returned true are counted. For example, 3
                // selected with 1 failing gives the plural message for 2.
                val deleted = selected.filter { activity.moveToBinOrDelete(it) }
                val message = activity.resources.getQuantityString(R.plurals.deleted_items, deleted.size, deleted.size)
                activity.runOnUiThread(DispatchTask(0, activity, message))
                activity.runOnUiThread(TaskRunnable(4, this))
            }
        }
    }

    fun addSelectedToFavorites() {
        val selected = selectedMedia()
        ensureBackgroundThread {
            selected.forEach {
                activity.updateFavorite(it.path, true)
                // The in-memory flag is set as well, so a rebind shows the favourite mark without
                // reloading.
                it.isFavorite = true
            }
            activity.runOnUiThread(UiTask(4, this))
        }
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        mode.menuInflater.inflate(R.menu.cab_media, menu)
        return true
    }

    /**
     * Returning false tells the framework that the menu needs no update.
     */
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false

    /**
     * Returning false for any other id leaves the click unhandled.
     */
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.cab_delete -> deleteSelected()
            R.id.cab_add_to_favorites -> addSelectedToFavorites()
            else -> return false
        }
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        actMode = null
        // When the user dismisses the mode, this drops the selection and unchecks the rows. When
        // the set is already empty, nothing is redrawn here.
        if (selectedPaths.isNotEmpty()) {
            selectedPaths.clear()
            notifyDataSetChanged()
        }
    }
}
