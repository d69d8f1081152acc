// Stand-in for Glide's RequestManager: a glide, b context; c = asBitmap.
package com.bumptech.glide

import android.content.Context
import android.graphics.Bitmap

class RequestManager(@JvmField val a: b_2, @JvmField val b: Context) {
    fun c(): i_2<Bitmap> = i_2(a, this, Bitmap::class.java, b)
}
