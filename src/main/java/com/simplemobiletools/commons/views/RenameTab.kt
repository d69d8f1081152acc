/*
 * The contract for the rename dialog's tabs, plus helpers they share. A tab checks its input with
 * isValidName, then builds the new names through renameAll's callback.
 */
package com.simplemobiletools.commons.views

import android.content.Context
import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.extensions.toast
import java.io.File

interface RenameTab {
    fun initTab(paths: ArrayList<String>)

    fun dialogConfirmed(useMediaFileExtension: Boolean): Boolean

    fun isValidName(context: Context, name: String): Boolean {
        // An empty name, or one containing '/', is refused with a toast that says which case
        // applies; no other characters are checked.
        if (name.isEmpty() || name.contains('/')) {
            context.toast(if (name.isEmpty()) R.string.empty_name else R.string.invalid_name)
            return false
        }
        return true
    }

    /** Renames every path in its own folder, never over an existing file; toasts if any fails. */
    fun renameAll(context: Context, paths: List<String>, newName: (index: Int, file: File) -> String) {
        var renamed = true
        paths.forEachIndexed { index, path ->
            val file = File(path)
            val target = File(file.parent, newName(index, file))
            // renamed is evaluated last, so later files are still renamed after an earlier one
            // fails; the flag only records that at least one failed. An empty path list shows no
            // toast.
            renamed = !target.exists() && file.renameTo(target) && renamed
        }
        if (!renamed) {
            context.toast(R.string.renaming_failed)
        }
    }
}
