/*
 * Copies or moves the medium shown in the viewer into a folder the user picks, depending on
 * isCopy. invoke asks for a folder, ignores the medium's own folder, and asks how to resolve a
 * name clash when the target exists. transfer then does the file work on a background thread,
 * updates the media table, and refreshes the viewer on the UI thread.
 */
package db

import com.shuangxiang.gallery.activities.ViewPagerActivity
import com.simplemobiletools.commons.dialogs.FileConflictDialog
import com.simplemobiletools.commons.dialogs.FilePickerDialog
import com.simplemobiletools.commons.helpers.CONFLICT_KEEP_BOTH
import com.simplemobiletools.commons.helpers.CONFLICT_SKIP
import com.simplemobiletools.commons.helpers.ensureBackgroundThread
import extensions.config
import extensions.getMediaDao
import extensions.updateDbPath
import models.Medium
import java.io.File

class CopyToTask(val activity: ViewPagerActivity, val isCopy: Boolean) : () -> Unit {
    override fun invoke() {
        // Nothing happens when the viewer has no current medium.
        val medium = activity.getCurrentMedium() ?: return
        val source = File(medium.path)
        val config = activity.config
        // The picker starts at the last picked folder if that is still a directory, otherwise at
        // the medium's own folder, and otherwise at an empty path.
        val start = config.lastFilepickerPath.takeIf { File(it).isDirectory } ?: source.parent ?: ""
        FilePickerDialog(activity, start, false, config.showHidden, false, false, false, false, false) { folder ->
            config.lastFilepickerPath = folder
            val target = File(folder, source.name)
            // Picking the medium's own folder would put the file onto itself, so that choice is
            // ignored.
            if (target.path == source.path) {
                return@FilePickerDialog
            }
            if (!target.exists()) {
                transfer(medium, source, target)
                return@FilePickerDialog
            }
            // skip leaves both files; keep both takes the first free name_N; overwrite (or merge) replaces the target
            FileConflictDialog(activity, target.name, false) { resolution, _ ->
                when (resolution) {
                    CONFLICT_SKIP -> {}
                    // Tries name_1, name_2 and so on until a name is free; for photo.jpg with
                    // photo_1.jpg already taken, the copy becomes photo_2.jpg.
                    CONFLICT_KEEP_BOTH -> transfer(medium, source, generateSequence(1) { it + 1 }
                        .map { File(folder, "${target.nameWithoutExtension}_$it.${target.extension}") }.first { !it.exists() })
                    else -> transfer(medium, source, target)
                }
            }
        }
    }

    private fun transfer(medium: Medium, source: File, target: File) {
        ensureBackgroundThread {
            if (isCopy) {
                // overwrite = true lets the copy replace an existing target, which the overwrite
                // resolution depends on.
                source.copyTo(target, true)
                // The copy gets its own row. A null id lets the database assign one, name, path
                // and parent are set to the target's, and the other fields come from the source
                // medium.
                activity.getMediaDao().insertAll(listOf(medium.copy(id = null, name = target.name, path = target.path, parentPath = target.parent!!)))
            } else if (source.renameTo(target)) {
                activity.updateDbPath(medium, target.path)
            }
            // The refresh runs on the UI thread whether or not the transfer succeeded.
            activity.runOnUiThread { activity.refresh() }
        }
    }
}
