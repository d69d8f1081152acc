// Stand-in for Glide: the one instance with memory cache c, bitmap pool b and array pool e; static b = request-manager retriever, e = Glide.with.
package com.bumptech.glide

import android.content.Context
import util.LruCache

class Glide private constructor(context: Context) {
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
        private var glide: Glide? = null

        @JvmStatic
        fun get(context: Context): Glide = glide ?: synchronized(this) {
            glide ?: Glide(context.applicationContext ?: context).also { glide = it }
        }

        @JvmStatic
        fun b(context: Context): RequestManagerRetriever = get(context).retriever

        @JvmStatic
        fun e(context: Context): RequestManager = b(context).c(context)
    }
}
