/*
 * Saves the editor's original bitmap with this filter applied by handing the filtered copy to
 * SaveToFileCallback for the chosen path.
 */
package actions

import com.shuangxiang.gallery.activities.EditActivity
import adapters.FilterItem

class SaveFilterCallback(val activity: EditActivity, val filter: FilterItem) : (String) -> Unit {
    override fun invoke(path: String) = SaveToFileCallback(activity, filter.apply(activity.originalBitmap))(path)
}
