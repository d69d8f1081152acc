/*
 * Folder or file browser inside a dialog, where currPath is the folder being shown. Every way of
 * moving (a breadcrumb, a folder tap, a new folder) sets currPath and calls refreshItems, which
 * lists that folder into a fresh adapter. In file mode a file tap dismisses the dialog and returns
 * the file's absolute path. In folder mode OK returns currPath through onViewClick when it is a
 * writable folder, and the fab creates subfolders through onFabClick. The neutral button toggles
 * showHidden for the listing.
 */
package com.simplemobiletools.commons.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.getInternalStoragePath
import com.simplemobiletools.commons.extensions.toast
import com.simplemobiletools.commons.views.Breadcrumbs
import com.simplemobiletools.commons.views.MyFloatingActionButton
import com.simplemobiletools.commons.views.MyGridLayoutManager
import com.simplemobiletools.commons.views.MyRecyclerView
import com.simplemobiletools.commons.views.MyTextView
import java.io.File

class FilePickerDialog(
    val activity: Activity,
    var currPath: String,
    val pickFile: Boolean,
    var showHidden: Boolean,
    showFavoritesButton: Boolean,
    canAddShowHiddenButton: Boolean,
    forceShowRoot: Boolean,
    showRationale: Boolean,
    enforceStorageRestrictions: Boolean,
    val callback: (pickedPath: String) -> Unit
) {
    val breadcrumbs = Breadcrumbs(activity)
    val list = MyRecyclerView(activity)
    val fab = MyFloatingActionButton(activity)
    val dialog: AlertDialog

    init {
        // A start path that does not exist falls back to internal storage, and a file falls back
        // to its folder, so '/x/a.jpg' opens '/x'.
        currPath = File(currPath).run { if (!exists()) activity.getInternalStoragePath() else if (isFile) parent!! else currPath }
        list.layoutManager = MyGridLayoutManager(activity, 1)
        // A breadcrumb tap moves to the tapped path and lists it again.
        breadcrumbs.listener = { path ->
            currPath = path
            refreshItems()
        }
        fab.setImageResource(android.R.drawable.ic_input_add)
        fab.setOnClickListener(FilePickerFabClickListener(fab, this))
        // Creating folders is offered only when picking a folder.
        if (pickFile) {
            fab.beGone()
        }
        val holder = LinearLayout(activity)
        holder.orientation = LinearLayout.VERTICAL
        holder.addView(breadcrumbs)
        holder.addView(list)
        holder.addView(fab)
        refreshItems()
        dialog = AlertDialog.Builder(activity)
            .setView(holder)
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.cancel, null)
            .apply { if (canAddShowHiddenButton) setNeutralButton(hiddenLabel(), null) }
            .show()
        // Setting the listener after show() overrides AlertDialog's own handler, so OK does not
        // close the dialog by itself.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(DialogViewClickListener(1, this))
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener {
            // The toggle relabels the button and lists the current folder again while the dialog
            // stays open.
            showHidden = !showHidden
            (it as TextView).setText(hiddenLabel())
            refreshItems()
        }
    }

    private fun hiddenLabel() = if (showHidden) R.string.stop_showing_hidden else R.string.temporarily_show_hidden

    fun refreshItems() {
        breadcrumbs.setBreadcrumb(currPath)
        // Names with a leading dot count as hidden, and folder mode lists folders only; folders
        // sort before files, then by lowercase name, so 'b/', 'C/', 'a.txt'. listFiles returns
        // null for an unreadable path, which gives an empty list.
        val items = File(currPath).listFiles()?.filter { (showHidden || !it.name.startsWith('.')) && (pickFile || it.isDirectory) }
            ?.sortedWith(compareBy({ !it.isDirectory }, { it.name.lowercase() })) ?: emptyList()
        // A new adapter on every call replaces the whole previous listing.
        list.adapter = ItemsAdapter(items)
    }

    private fun itemClicked(file: File) {
        // Folder taps navigate in both modes; files appear only in file mode, so only there can
        // one be returned.
        if (file.isDirectory) {
            currPath = file.absolutePath
            refreshItems()
        } else {
            dialog.dismiss()
            callback(file.absolutePath)
        }
    }

    private class ItemHolder(view: MyTextView) : RecyclerView.ViewHolder(view)

    private inner class ItemsAdapter(val items: List<File>) : RecyclerView.Adapter<ItemHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemHolder(MyTextView(parent.context))

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val file = items[position]
            (holder.itemView as MyTextView).text = file.name
            holder.itemView.setOnClickListener { itemClicked(file) }
        }

        override fun getItemCount() = items.size
    }

    companion object {
        @JvmStatic
        fun onViewClick(dialog: FilePickerDialog, view: View) {
            val file = File(dialog.currPath)
            // OK is accepted only in folder mode and only for an existing, writable folder;
            // otherwise a toast appears and the dialog stays open.
            if (!dialog.pickFile && file.isDirectory && file.canWrite()) {
                dialog.dialog.dismiss()
                dialog.callback(dialog.currPath)
            } else {
                dialog.activity.toast(R.string.invalid_destination)
            }
        }

        @JvmStatic
        fun onFabClick(dialog: FilePickerDialog, fab: MyFloatingActionButton, view: View) {
            val name = EditText(dialog.activity)
            AlertDialog.Builder(dialog.activity)
                .setTitle(R.string.create_new_folder)
                .setView(name)
                .setPositiveButton(R.string.ok) { _, _ ->
                    val folder = File(dialog.currPath, name.text.toString().trim())
                    // Blank names, names containing '/' and folders that neither exist nor can be
                    // created are rejected; an existing folder with that name is accepted and
                    // opened.
                    if (name.text.isBlank() || name.text.contains('/') || !(folder.isDirectory || folder.mkdirs())) {
                        dialog.activity.toast(R.string.invalid_name)
                    } else {
                        // On success the picker moves into the new folder.
                        dialog.currPath = folder.absolutePath
                        dialog.refreshItems()
                    }
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
    }
}
