// Stand-in for Glide's DiskCacheStrategy: which data a request may keep in the disk cache.
package imagecache

class DiskCacheStrategy private constructor() {
    companion object {
        @JvmField
        val NONE = DiskCacheStrategy()
    }
}
