/*
 * Sums file sizes beneath a folder, skipping dot-named entries unless countHiddenItems is set; a
 * null listFiles result counts as 0.
 */
package com.simplemobiletools.commons.extensions

import java.io.File

fun File.getProperSize(countHiddenItems: Boolean): Long = if (isDirectory) {
    listFiles()?.filter { countHiddenItems || !it.name.startsWith('.') }?.sumOf { it.getProperSize(countHiddenItems) } ?: 0L
} else {
    length()
}
