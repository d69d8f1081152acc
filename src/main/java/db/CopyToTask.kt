package db

import com.shuangxiang.gallery.activities.ViewPagerActivity
import com.simplemobiletools.commons.dialogs.FilePickerDialog
import com.simplemobiletools.commons.helpers.ensureBackgroundThread
import extensions.config
import extensions.getMediaDao
import extensions.updateDbPath
import java.io.File

class CopyToTask(val activity: ViewPagerActivity, val isCopy: Boolean) : () -> Unit {
    override fun invoke() {
        val medium = activity.getCurrentMedium() ?: return
        val source = File(medium.path)
        val config = activity.config
        val start = config.lastFilepickerPath.takeIf { File(it).isDirectory } ?: source.parent ?: ""
        FilePickerDialog(activity, start, false, config.showHidden, false, false, false, false, false) { folder ->
            config.lastFilepickerPath = folder
            val target = File(folder, source.name)
            if (target.path == source.path) {
                return@FilePickerDialog
            }
            ensureBackgroundThread {
                if (isCopy) {
                    source.copyTo(target, true)
                    activity.getMediaDao().insertAll(listOf(medium.copy(id = null, path = target.path, parentPath = folder)))
                } else if (source.renameTo(target)) {
                    activity.updateDbPath(medium, target.path)
                }
                activity.runOnUiThread { activity.refresh() }
            }
        }
    }
}
