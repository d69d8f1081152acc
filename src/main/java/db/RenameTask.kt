package db

import com.shuangxiang.gallery.activities.ViewPagerActivity
import com.simplemobiletools.commons.dialogs.RenameDialog
import com.simplemobiletools.commons.helpers.ensureBackgroundThread
import extensions.updateDbPath
import java.io.File

class RenameTask(val activity: ViewPagerActivity) : () -> Unit {
    override fun invoke() {
        val medium = activity.getCurrentMedium() ?: return
        val folder = File(medium.path).parentFile ?: return
        val before = folder.list()?.toSet() ?: emptySet()
        RenameDialog(activity, arrayListOf(medium.path), true) {
            // the dialog renames the file itself; its new name is the one the folder did not hold before
            val newName = folder.list()?.firstOrNull { it !in before }
            if (newName != null) {
                val newPath = File(folder, newName).path
                ensureBackgroundThread {
                    activity.updateDbPath(medium, newPath)
                    activity.runOnUiThread {
                        // the viewer follows the renamed medium
                        medium.name = newName
                        medium.path = newPath
                        activity.refresh()
                    }
                }
            }
        }
    }
}
