package com.simplemobiletools.commons.views

import java.io.File

interface RenameTab {
    fun initTab(paths: ArrayList<String>)

    fun dialogConfirmed(useMediaFileExtension: Boolean): Boolean

    fun renameFile(file: File, newName: String): Boolean {
        val target = File(file.parent, newName)
        return !target.exists() && file.renameTo(target)
    }
}
