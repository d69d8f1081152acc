// Stand-in for Glide's Util.assertMainThread.
package util

import android.os.Looper

object Preconditions {
    @JvmStatic
    fun assertMainThread() {
        require(Looper.myLooper() == Looper.getMainLooper()) { "You must call this method on the main thread" }
    }
}
