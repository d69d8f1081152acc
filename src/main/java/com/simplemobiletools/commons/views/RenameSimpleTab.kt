/*
 * A rename-dialog tab that puts a typed text before or after each file's name. Once the text
 * passes isValidName, renameAll calls the builder for each path, and the radio choice decides
 * where the text goes. The useMediaFileExtension flag is not read here.
 */
package com.simplemobiletools.commons.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.simplemobiletools.commons.databinding.TabRenameSimpleBinding

class RenameSimpleTab(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), RenameTab {
    lateinit var binding: TabRenameSimpleBinding
    private var paths = ArrayList<String>()

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = TabRenameSimpleBinding.bind(this)
    }

    override fun initTab(paths: ArrayList<String>) {
        this.paths = paths
    }

    override fun dialogConfirmed(useMediaFileExtension: Boolean): Boolean {
        val value = binding.renameSimpleValue.text.toString()
        if (!isValidName(context, value)) {
            return false
        }

        // The radio state is read once before renaming, so every file in the batch gets the same
        // placement.
        val append = binding.renameSimpleRadioAppend.isChecked
        renameAll(context, paths) { _, file ->
            val extension = if (file.extension.isEmpty()) "" else ".${file.extension}"
            // Append puts the text before the extension, so 'a.jpg' with '_x' gives 'a_x.jpg';
            // prepend gives '_xa.jpg'.
            if (append) file.nameWithoutExtension + value + extension else value + file.name
        }
        return true
    }
}
