/*
 * Path string helpers for image and file type checks.
 */
package com.simplemobiletools.commons.extensions

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Point
import android.webkit.MimeTypeMap

fun String.isApng() = endsWith(".apng", true)

fun String.getImageResolution(context: Context): Point? {
    val options = BitmapFactory.Options()
    // Only the image header is read, so no pixels are loaded. Non-images leave the sizes
    // non-positive, which yields null.
    options.inJustDecodeBounds = true
    BitmapFactory.decodeFile(removePrefix("file://"), options)
    return if (options.outWidth > 0 && options.outHeight > 0) Point(options.outWidth, options.outHeight) else null
}

fun String.getMimeType(): String =
    MimeTypeMap.getSingleton().getMimeTypeFromExtension(substringAfterLast('.', "").lowercase()) ?: "*/*"
