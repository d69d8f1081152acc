// Stand-in for Glide's RequestManager: a glide, b context; c = asBitmap.
package com.bumptech.glide

import android.content.Context
import android.graphics.Bitmap

class RequestManager(@JvmField val a: Glide, @JvmField val b: Context) {
    fun c(): RequestBuilder<Bitmap> = RequestBuilder(a, this, Bitmap::class.java, b)
}
