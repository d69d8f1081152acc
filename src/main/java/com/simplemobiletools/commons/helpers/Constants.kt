/*
 * Shared constants, a main-thread check, a background runner and API-level checks.
 */
package com.simplemobiletools.commons.helpers

import android.os.Build
import android.os.Looper

const val VIEW_TYPE_GRID = 1
const val VIEW_TYPE_LIST = 2

const val CONFLICT_SKIP = 1
const val CONFLICT_OVERWRITE = 2
const val CONFLICT_MERGE = 3
const val CONFLICT_KEEP_BOTH = 4

/**
 * myLooper is null on threads without a looper, and those threads count as not main.
 */
fun isOnMainThread() = Looper.myLooper() == Looper.getMainLooper()

fun ensureBackgroundThread(callback: () -> Unit) {
    if (isOnMainThread()) {
        // Each call from the main thread starts its own thread, with no pool. Off the main thread,
        // the callback runs inline.
        Thread { callback() }.start()
    } else {
        callback()
    }
}

fun isNougatPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

fun isOreoPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
