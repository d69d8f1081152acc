package db

import android.app.AlertDialog
import com.shuangxiang.gallery.R
import com.shuangxiang.gallery.activities.ViewPagerActivity
import com.simplemobiletools.commons.extensions.getRecycleBinPath
import com.simplemobiletools.commons.extensions.handleDeletePasswordProtection
import com.simplemobiletools.commons.helpers.ensureBackgroundThread
import extensions.config
import extensions.deleteDbPath
import extensions.updateDbPath
import helpers.useRecycleBin
import models.Medium
import java.io.File

class DeleteTask(val activity: ViewPagerActivity) : () -> Unit {
    override fun invoke() {
        val medium = activity.getCurrentMedium() ?: return
        activity.handleDeletePasswordProtection {
            AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.deletion_confirmation, medium.name))
                .setPositiveButton(R.string.yes) { _, _ -> delete(medium) }
                .setNegativeButton(R.string.no, null)
                .show()
        }
    }

    private fun delete(medium: Medium) {
        val path = medium.path
        ensureBackgroundThread {
            val binPath = activity.getRecycleBinPath()
            if (activity.config.useRecycleBin && !path.startsWith(binPath)) {
                val target = File(binPath + path)
                target.parentFile?.mkdirs()
                if (File(path).renameTo(target)) {
                    activity.updateDbPath(medium, target.path)
                }
            } else if (File(path).delete()) {
                activity.deleteDbPath(path)
            }
            activity.runOnUiThread { activity.refresh() }
        }
    }
}
