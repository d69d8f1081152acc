/*
 * Moves the current medium by handing a move-mode CopyToTask to runWithFileAccess.
 */
package db

import com.shuangxiang.gallery.activities.ViewPagerActivity
import extensions.runWithFileAccess

class MoveTask(val activity: ViewPagerActivity) : () -> Unit {
    override fun invoke() = activity.runWithFileAccess(CopyToTask(activity, false))
}
