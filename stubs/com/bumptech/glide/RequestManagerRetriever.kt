// Stand-in for Glide's RequestManagerRetriever: c gives the request manager for a context.
package com.bumptech.glide

import android.content.Context

class RequestManagerRetriever {
    fun c(context: Context): RequestManager = RequestManager(Glide.get(context), context)
}
