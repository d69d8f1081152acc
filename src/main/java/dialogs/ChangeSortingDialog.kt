/*
 * Shows folder sorting as two radio groups, one for the field and one for the order, preselected
 * from the stored bit flags. On OK the choices are rebuilt into a new flag value, written to
 * config.directorySorting, and the callback runs; cancel changes nothing. The isDirectorySorting,
 * showFolderCheckbox and path arguments are not read.
 */
package dialogs

import android.app.Activity
import android.app.AlertDialog
import android.widget.RadioGroup
import com.shuangxiang.gallery.R
import extensions.config
import helpers.SORT_BY_DATE_MODIFIED
import helpers.SORT_BY_NAME
import helpers.SORT_BY_SIZE
import helpers.SORT_DESCENDING

/** Asks how folders are sorted, stores it in the config and calls back. */
class ChangeSortingDialog(
    val activity: Activity,
    isDirectorySorting: Boolean,
    showFolderCheckbox: Boolean,
    path: String,
    val callback: () -> Unit
) {
    init {
        val view = activity.layoutInflater.inflate(R.layout.dialog_change_sorting, null)
        val sorting = view.findViewById<RadioGroup>(R.id.sorting_dialog_radio_sorting)!!
        val order = view.findViewById<RadioGroup>(R.id.sorting_dialog_radio_order)!!
        val current = activity.config.directorySorting
        sorting.check(
            when {
                // Size is tested before date modified, so a stored value with both bits set shows
                // size; any other value selects name.
                current and SORT_BY_SIZE != 0 -> R.id.sorting_dialog_radio_size
                current and SORT_BY_DATE_MODIFIED != 0 -> R.id.sorting_dialog_radio_last_modified
                else -> R.id.sorting_dialog_radio_name
            }
        )
        order.check(if (current and SORT_DESCENDING != 0) R.id.sorting_dialog_radio_descending else R.id.sorting_dialog_radio_ascending)
        AlertDialog.Builder(activity)
            .setTitle(R.string.sort_by)
            .setView(view)
            .setPositiveButton(R.string.ok) { _, _ ->
                var newSorting = when (sorting.checkedRadioButtonId) {
                    // The new value starts from a single field flag, so other bits in the old
                    // value are not carried over.
                    R.id.sorting_dialog_radio_size -> SORT_BY_SIZE
                    R.id.sorting_dialog_radio_last_modified -> SORT_BY_DATE_MODIFIED
                    else -> SORT_BY_NAME
                }
                // The descending bit is ORed in on top; ascending adds nothing.
                if (order.checkedRadioButtonId == R.id.sorting_dialog_radio_descending) {
                    newSorting = newSorting or SORT_DESCENDING
                }
                activity.config.directorySorting = newSorting
                callback()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
