/*
 * Shows a sorted, single-column list of folder paths, with a placeholder when the list is empty.
 * Each subclass supplies only where the paths come from and the toolbar menu listener. The
 * included and excluded screens read their paths from the config, while the hidden screen walks
 * internal storage looking for folders that contain the NOMEDIA file. updateFolders rebuilds the
 * adapter from getFolders each time, so a change in the source shows only after it is called
 * again.
 */
package com.shuangxiang.gallery.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ObjectListener
import app.gallery.binding.ManageFolderItemBinding
import app.gallery.binding.ManageFoldersBinding
import color.MenuActionHandler
import color.ValueHandler
import com.shuangxiang.gallery.R
import com.simplemobiletools.commons.activities.BaseSimpleActivity
import com.simplemobiletools.commons.dialogs.FilePickerDialog
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible
import com.simplemobiletools.commons.extensions.getInternalStoragePath
import com.simplemobiletools.commons.views.MyGridLayoutManager
import extensions.config
import helpers.NOMEDIA
import java.io.File

/** A list of folders with an "add folder" toolbar item, shared by the included, excluded and hidden folder screens. */
abstract class ManageFoldersActivity : BaseSimpleActivity() {
    lateinit var binding: ManageFoldersBinding

    abstract fun getFolders(): Collection<String>

    abstract fun menuListener(): Toolbar.OnMenuItemClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ManageFoldersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.inflateMenu(R.menu.menu_add_folder)
        // The subclass's listener is created once, here, before the list is filled.
        binding.toolbar.setOnMenuItemClickListener(menuListener())
        binding.recyclerView.layoutManager = MyGridLayoutManager(this, 1)
        updateFolders()
    }

    fun updateFolders() {
        // Paths are sorted as plain strings by character code, so uppercase letters come first:
        // /sdcard/B sorts before /sdcard/a.
        val folders = getFolders().sorted()
        binding.recyclerView.adapter = FoldersAdapter(folders)
        if (folders.isEmpty()) binding.placeholderView.beVisible() else binding.placeholderView.beGone()
    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    private inner class FoldersAdapter(val folders: List<String>) : RecyclerView.Adapter<Holder>() {
        override fun getItemCount() = folders.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(layoutInflater.inflate(R.layout.manage_folder_item, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Each bind sets the row's title to the full path.
            ManageFolderItemBinding.bind(holder.itemView).titleView.text = folders[position]
        }
    }
}

class IncludedFoldersActivity : ManageFoldersActivity() {
    override fun getFolders() = config.includedFolders

    override fun menuListener() = ObjectListener(this)

    fun showFolderPicker(callback: (String) -> Unit) {
        FilePickerDialog(this, getInternalStoragePath(), false, config.showHidden, false, true, false, false, false, callback)
    }
}

class ExcludedFoldersActivity : ManageFoldersActivity() {
    override fun getFolders() = config.excludedFolders

    override fun menuListener() = MenuActionHandler(0, this)
}

/** The folders holding a .nomedia file. */
class HiddenFoldersActivity : ManageFoldersActivity() {
    /**
     * Walks the whole internal storage tree on every call and tests each directory for the NOMEDIA
     * file. Its cost therefore grows with the number of folders, and every updateFolders call
     * repeats it.
     */
    override fun getFolders() = File(getInternalStoragePath()).walkTopDown()
        .filter { it.isDirectory && File(it, NOMEDIA).exists() }.map { it.absolutePath }.toList()

    override fun menuListener() = ValueHandler(0, this)
}
