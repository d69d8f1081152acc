/*
 * Runs one action picked by kind, casting target to the type that branch needs: kind 0 always
 * throws, kinds 1 to 3 act on media, Room and view objects, and any other kind invokes target as a
 * Function0.
 */
package app.tasks

import java.io.Closeable

class LibraryDispatchRunnable(val kind: Int, val target: Any) : Runnable {
  override fun run() {
    when (kind) {
      0 -> {
        throw NullPointerException()
      }
      1 -> {
        (target as androidx.media3.exoplayer.source.ProgressiveMediaPeriod).F = true
      }
      2 -> {
        val owner = target as androidx.room.RoomInvalidationTracker
        // reset the state and release the held resource while holding the lock
        synchronized(owner.m) {
          owner.g = false
          owner.i.d()
          val closeable: Closeable? = owner.h
          closeable?.close()
        }
      }
      3 -> {
        (target as com.google.android.material.timepicker.RadialViewGroup).b()
      }
      else -> {
        (target as Function0<*>).invoke()
      }
    }
  }
}
