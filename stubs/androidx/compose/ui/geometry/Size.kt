// Stand-in for Compose Size getters: d width (high bits), b height (low bits).
package androidx.compose.ui.geometry

object Size {
    @JvmStatic
    fun d(size: Long): Float = Float.fromBits((size shr 32).toInt())

    @JvmStatic
    fun b(size: Long): Float = Float.fromBits(size.toInt())
}
