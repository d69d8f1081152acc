// Stand-in for Glide's LruCache (the memory cache): keeps at most maxSize entries, dropping the least recently used.
package util

open class LruCache(val maxSize: Long) {
    private val map = LinkedHashMap<Any, Any>(16, 0.75f, true)

    val size: Long get() = map.size.toLong()

    @Synchronized
    fun get(key: Any): Any? = map[key]

    @Synchronized
    fun put(key: Any, value: Any) {
        map[key] = value
        trimToSize(maxSize)
    }

    @Synchronized
    fun trimToSize(size: Long) {
        val it = map.entries.iterator()
        while (map.size > size && it.hasNext()) {
            it.next()
            it.remove()
        }
    }
}
