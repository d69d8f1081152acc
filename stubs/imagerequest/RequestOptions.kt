// Stand-in for Glide's RequestOptions: whether a request may use the memory cache.
package imagerequest

import imagecache.DiskCacheStrategy

class RequestOptions {
    var skipMemoryCache = false

    fun skipMemoryCache(skip: Boolean): RequestOptions = apply { skipMemoryCache = skip }

    fun diskCacheStrategy(strategy: DiskCacheStrategy): RequestOptions = this
}
