// Stand-in for Glide's RequestListener: told when a request fails or its resource is ready.
package com.bumptech.glide.request

interface RequestListener<R> {
    fun onLoadFailed(e: Exception?): Boolean

    fun onResourceReady(resource: R): Boolean
}
