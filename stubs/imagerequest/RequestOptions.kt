// Stand-in for Glide's RequestOptions: whether a request may use the memory cache, and its disk cache strategy.
package imagerequest

import imagecache.DiskCacheStrategy

class RequestOptions {
    var skipMemoryCache = false
    var diskCacheStrategy = DiskCacheStrategy.AUTOMATIC

    fun skipMemoryCache(skip: Boolean): RequestOptions = apply { skipMemoryCache = skip }

    fun diskCacheStrategy(strategy: DiskCacheStrategy): RequestOptions = apply { diskCacheStrategy = strategy }
}
