/*
 * Shows a two-choice radio group for grid or list, preselected from baseConfig.viewType. On OK the
 * choice is written back to the shared base config and the callback runs; fromFoldersView and path
 * are not read.
 */
package dialogs

import android.app.Activity
import android.app.AlertDialog
import android.widget.RadioGroup
import com.shuangxiang.gallery.R
import com.simplemobiletools.commons.extensions.baseConfig
import com.simplemobiletools.commons.helpers.VIEW_TYPE_GRID
import com.simplemobiletools.commons.helpers.VIEW_TYPE_LIST

/** Asks whether folders show as a grid or a list, stores it in the config and calls back. */
class ChangeViewTypeDialog(val activity: Activity, fromFoldersView: Boolean, path: String, val callback: () -> Unit) {
    init {
        // The layout's root must itself be the RadioGroup, or this cast throws.
        val radio = activity.layoutInflater.inflate(R.layout.dialog_change_folders_view_type, null) as RadioGroup
        // Any stored view type other than list preselects grid.
        val isList = activity.baseConfig.viewType == VIEW_TYPE_LIST
        radio.check(if (isList) R.id.change_view_type_dialog_radio_list else R.id.change_view_type_dialog_radio_grid)
        AlertDialog.Builder(activity)
            .setTitle(R.string.change_view_type)
            .setView(radio)
            .setPositiveButton(R.string.ok) { _, _ ->
                val list = radio.checkedRadioButtonId == R.id.change_view_type_dialog_radio_list
                activity.baseConfig.viewType = if (list) VIEW_TYPE_LIST else VIEW_TYPE_GRID
                callback()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
