// Stand-in for Compose ui-unit IntSize packing: width high, height low.
package geometry

object SizePacking {
    fun pack(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
}
