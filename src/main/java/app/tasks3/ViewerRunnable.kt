package app.tasks3

import android.util.Pair
import com.shuangxiang.gallery.activities.ViewPagerActivity
import java.util.ArrayList
import models.Medium
import app.tasks3.a1_2

/**
 * Kinds above 1 pass p2 to updateFolder as the media list, with false as its flag.
 */
class ViewerRunnable(val kind: Int, val p1: Object, val p2: Object) : Runnable {
  @Suppress("UNCHECKED_CAST")
  override fun run() {
    when (kind) {
      0 -> {
        val pair = p2 as Pair<*, *>
        (p1 as a1_2.a_2).`this$0`.h.C(pair.first as Int?, pair.second as x4.n_2.b_2)
      }
      1 -> {
        (p1 as b5.n_2.a_2).b.c(p2 as String)
      }
      else -> {
        (p1 as ViewPagerActivity).updateFolder(p2 as ArrayList<Medium>, false)
      }
    }
  }
}
