/*
 * Appends the picked path to the included-folders setting, assigning the set back so the setter
 * stores it, then redraws the activity's folder list.
 */
package actions

import com.shuangxiang.gallery.activities.IncludedFoldersActivity
import extensions.config

class FolderAddedCallback(val activity: IncludedFoldersActivity) : (String) -> Unit {
    override fun invoke(path: String) {
        activity.config.includedFolders = activity.config.includedFolders.apply { add(path) }
        activity.updateFolders()
    }
}
