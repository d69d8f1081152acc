package com.simplemobiletools.commons.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.databinding.TabRenamePatternBinding
import com.simplemobiletools.commons.extensions.toast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RenamePatternTab(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), RenameTab {
    lateinit var binding: TabRenamePatternBinding
    private var paths = ArrayList<String>()

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = TabRenamePatternBinding.bind(this)
    }

    override fun initTab(paths: ArrayList<String>) {
        this.paths = paths
    }

    override fun dialogConfirmed(useMediaFileExtension: Boolean): Boolean {
        val pattern = binding.renameItemsValue.text.toString()
        if (pattern.isEmpty() || pattern.contains('/')) {
            context.toast(if (pattern.isEmpty()) R.string.empty_name else R.string.invalid_name)
            return false
        }

        var renamed = true
        paths.forEachIndexed { index, path ->
            val file = File(path)
            val date = Date(file.lastModified())
            var newName = pattern
            for ((token, format) in listOf("%Y" to "yyyy", "%M" to "MM", "%D" to "dd", "%h" to "HH", "%m" to "mm", "%s" to "ss")) {
                newName = newName.replace(token, SimpleDateFormat(format, Locale.US).format(date))
            }
            newName = newName.replace("%i", (index + 1).toString())
            if (useMediaFileExtension && file.extension.isNotEmpty()) {
                newName += ".${file.extension}"
            }
            renamed = renameFile(file, newName) && renamed
        }
        if (!renamed) {
            context.toast(R.string.renaming_failed)
        }
        return true
    }
}
