/*
 * Deletes the viewer's current medium after the delete-protection check and a yes/no confirmation.
 * The confirmed deletion runs moveToBinOrDelete on a background thread, then the viewer refreshes
 * on the UI thread.
 */
package db

import android.app.AlertDialog
import com.shuangxiang.gallery.R
import com.shuangxiang.gallery.activities.ViewPagerActivity
import com.simplemobiletools.commons.extensions.handleDeletePasswordProtection
import com.simplemobiletools.commons.helpers.ensureBackgroundThread
import extensions.moveToBinOrDelete
import models.Medium

class DeleteTask(val activity: ViewPagerActivity) : () -> Unit {
    override fun invoke() {
        val medium = activity.getCurrentMedium() ?: return
        // The confirmation dialog appears only once handleDeletePasswordProtection calls back.
        activity.handleDeletePasswordProtection {
            AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.deletion_confirmation, medium.name))
                .setPositiveButton(R.string.yes) { _, _ -> delete(medium) }
                .setNegativeButton(R.string.no, null)
                .show()
        }
    }

    private fun delete(medium: Medium) {
        ensureBackgroundThread {
            activity.moveToBinOrDelete(medium)
            // refresh touches views, so it is posted back to the UI thread after the background
            // work finishes.
            activity.runOnUiThread { activity.refresh() }
        }
    }
}
