/*
 * Turns a byte count into a short size string with a unit.
 */
package com.simplemobiletools.commons.extensions

import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

fun Long.formatSize(): String {
    if (this <= 0) {
        return "0 B"
    }

    val units = arrayOf("B", "kB", "MB", "GB", "TB")
    // 1536 gives about 1.06 here, which truncates to 1, so the result is "1.5 kB". 1000 gives 0
    // and prints "1,000 B" with locale grouping.
    val digitGroups = (log10(toDouble()) / log10(1024.0)).toInt()
    return "${DecimalFormat("#,##0.#").format(this / 1024.0.pow(digitGroups))} ${units[digitGroups]}"
}
