package db

import android.content.Intent
import com.shuangxiang.gallery.activities.ExcludedFoldersActivity
import com.shuangxiang.gallery.activities.HiddenFoldersActivity
import com.shuangxiang.gallery.activities.MainActivity
import com.shuangxiang.gallery.activities.MediaActivity
import extensions.config
import helpers.NOMEDIA
import java.io.File

/** The column count picked in the dialog, applied when it differs from the current one. */
class ColumnCountCallback(val currentColumnCount: Int, val activity: MainActivity) : (Any) -> Unit {
    override fun invoke(newValue: Any) {
        if (newValue as Int != currentColumnCount) {
            activity.config.dirColumnCnt = newValue
            activity.setupGrid()
        }
    }
}

class ViewTypeChangedCallback(val activity: MainActivity) : () -> Unit {
    override fun invoke() = activity.setupGrid()
}

class SortChangedCallback(val activity: MainActivity) : () -> Unit {
    override fun invoke() = activity.reloadDirectories()
}

class FilterChangedCallback(val activity: MainActivity) : () -> Unit {
    override fun invoke() = activity.reloadDirectories()
}

/** Creates the picked folder if needed and opens it. */
class NewFolderCallback(val activity: MainActivity) : (String) -> Unit {
    override fun invoke(path: String) {
        File(path).mkdirs()
        activity.startActivity(Intent(activity, MediaActivity::class.java).putExtra("directory", path))
    }
}

/** Runs once the excluded-folders password has been given: shows the excluded folders until switched off. */
class ExcludedAccessCallback(val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.config.setTemporarilyShowExcluded(true)
        activity.getBinding().grid.adapter = null
        activity.reloadDirectories()
        activity.refreshMenuItems()
    }
}

class ExcludedFolderPickedCallback(val activity: ExcludedFoldersActivity) : (String) -> Unit {
    override fun invoke(path: String) {
        activity.config.excludedFolders = activity.config.excludedFolders.apply { add(path) }
        activity.updateFolders()
    }
}

/** Hides the picked folder with a .nomedia file and remembers it as the picker's next start. */
class HiddenFolderPickedCallback(val activity: HiddenFoldersActivity) : (String) -> Unit {
    override fun invoke(path: String) {
        File(path, NOMEDIA).createNewFile()
        activity.config.lastFilepickerPath = path
        activity.updateFolders()
    }
}
