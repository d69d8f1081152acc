/*
 * Advances the viewer one page per interval on the main thread. invoke schedules this runnable
 * after the configured number of seconds, and each run moves forward one page and schedules the
 * next.
 */
package db

import android.os.Handler
import android.os.Looper
import com.shuangxiang.gallery.activities.ViewPagerActivity
import extensions.config
import helpers.slideshowInterval

class SlideshowTask(val activity: ViewPagerActivity) : () -> Unit, Runnable {
    private val handler = Handler(Looper.getMainLooper())

    override fun invoke() {
        handler.postDelayed(this, activity.config.slideshowInterval * 1000L)
    }

    override fun run() {
        val pager = activity.binding.viewPager
        // The chain stops at the last item or once the activity is finishing; with 5 media, it
        // stops after showing index 4.
        if (!activity.isFinishing && pager.currentItem < activity.media.size - 1) {
            pager.currentItem = pager.currentItem + 1
            invoke()
        }
    }
}
