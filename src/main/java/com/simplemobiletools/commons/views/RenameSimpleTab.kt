package com.simplemobiletools.commons.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.databinding.TabRenameSimpleBinding
import com.simplemobiletools.commons.extensions.toast
import java.io.File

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
        if (value.isEmpty() || value.contains('/')) {
            context.toast(if (value.isEmpty()) R.string.empty_name else R.string.invalid_name)
            return false
        }

        val append = binding.renameSimpleRadioAppend.isChecked
        var renamed = true
        paths.forEach {
            val file = File(it)
            val extension = if (file.extension.isEmpty()) "" else ".${file.extension}"
            val newName = if (append) file.nameWithoutExtension + value + extension else value + file.name
            renamed = renameFile(file, newName) && renamed
        }
        if (!renamed) {
            context.toast(R.string.renaming_failed)
        }
        return true
    }
}
