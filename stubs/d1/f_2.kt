// Stand-in for Kotlin's Int.coerceIn (R8 name).
package d1

object f_2 {
    @JvmStatic
    fun k(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
