// Stand-in for Glide (R8 name): the one instance with memory cache c, bitmap pool b and array pool e; static b = request-manager retriever, e = Glide.with.
package com.bumptech.glide

import android.content.Context
import util.LruCache

class b_2 private constructor(context: Context) {
    @JvmField
    val c = LruCache(20)

    @JvmField
    val b = Pool()

    @JvmField
    val e = Pool()

    val retriever = RequestManagerRetriever()

    /** A pool of reusable buffers; b() empties it. */
    class Pool {
        val items = ArrayList<Any>()

        fun b() {
            items.clear()
        }
    }

    companion object {
        @Volatile
        private var glide: b_2? = null

        @JvmStatic
        fun a(context: Context): b_2 = glide ?: synchronized(this) {
            glide ?: b_2(context.applicationContext ?: context).also { glide = it }
        }

        @JvmStatic
        fun b(context: Context): RequestManagerRetriever = a(context).retriever

        @JvmStatic
        fun e(context: Context): RequestManager = b(context).c(context)
    }
}
