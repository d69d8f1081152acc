/*
 * A rename-dialog tab that builds each new name from a pattern typed into its view. initTab stores
 * the paths. dialogConfirmed first checks the pattern, then hands a name builder to renameAll,
 * which calls it for each file along with the file's index. Date tokens take the file's
 * last-modified time, and %i takes the file's 1-based position in the list.
 */
package com.simplemobiletools.commons.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.simplemobiletools.commons.databinding.TabRenamePatternBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RenamePatternTab(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), RenameTab {
    lateinit var binding: TabRenamePatternBinding
    private var paths = ArrayList<String>()

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Child views exist only after inflation finishes, so binding is set here; reading binding
        // before this point throws.
        binding = TabRenamePatternBinding.bind(this)
    }

    override fun initTab(paths: ArrayList<String>) {
        this.paths = paths
    }

    override fun dialogConfirmed(useMediaFileExtension: Boolean): Boolean {
        val pattern = binding.renameItemsValue.text.toString()
        if (!isValidName(context, pattern)) {
            return false
        }

        renameAll(context, paths) { index, file ->
            val date = Date(file.lastModified())
            var newName = pattern
            // Each token is replaced by that field of the modification time, formatted with
            // Locale.US so the digits are always ASCII; for example '%Y-%M' becomes a four-digit
            // year, a dash and a two-digit month.
            for ((token, format) in listOf("%Y" to "yyyy", "%M" to "MM", "%D" to "dd", "%h" to "HH", "%m" to "mm", "%s" to "ss")) {
                newName = newName.replace(token, SimpleDateFormat(format, Locale.US).format(date))
            }
            // The first path gets 1, the second gets 2, and so on.
            newName = newName.replace("%i", (index + 1).toString())
            // Without useMediaFileExtension the expanded pattern is the whole name; a file with no
            // extension never gets a trailing dot.
            if (useMediaFileExtension && file.extension.isNotEmpty()) {
                newName += ".${file.extension}"
            }
            newName
        }
        return true
    }
}
