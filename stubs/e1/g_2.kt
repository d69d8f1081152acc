// Stand-in for Compose Size getters (R8 name): d width (high bits), b height (low bits).
package e1

object g_2 {
    @JvmStatic
    fun d(size: Long): Float = Float.fromBits((size shr 32).toInt())

    @JvmStatic
    fun b(size: Long): Float = Float.fromBits(size.toInt())
}
