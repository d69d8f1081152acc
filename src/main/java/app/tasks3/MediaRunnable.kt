package app.tasks3

import android.util.Pair
import helpers.MediaHandler
import java.util.ArrayList
import models.Medium
import app.tasks3.a1_2

/**
 * Kinds other than 0 or 1 expect a MediaHandler and an ArrayList<Medium>.
 */
class MediaRunnable(val kind: Int, val p1: Object, val p2: Object) : Runnable {
  @Suppress("UNCHECKED_CAST")
  override fun run() {
    when (kind) {
      0 -> {
        val pair = p2 as Pair<*, *>
        (p1 as a1_2.a_2).`this$0`.h.L(pair.first as Int?, pair.second as x4.n_2.b_2)
      }
      1 -> {
        (p1 as b5.n_2.a_2).b.a(p2 as androidx.media3.common.y_2)
      }
      else -> {
        (p1 as MediaHandler).takeScreenshot(p2 as ArrayList<Medium>)
      }
    }
  }
}
