// Stand-in for Glide's RequestManagerRetriever: c gives the request manager for a context.
package com.bumptech.glide

import android.content.Context

class RequestManagerRetriever(val glide: b_2) {
    fun c(context: Context): RequestManager = RequestManager(glide, context)
}
