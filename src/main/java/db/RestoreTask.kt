/*
 * Only refreshes the viewer when invoked.
 */
package db

import com.shuangxiang.gallery.activities.ViewPagerActivity

class RestoreTask(val activity: ViewPagerActivity) : () -> Unit {
    override fun invoke() = activity.refresh()
}
