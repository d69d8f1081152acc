// Stand-in for Compose ceilToIntPx (R8 name).
package f0

import textmetrics.PixelRounding

object d1_2 {
    @JvmStatic
    fun a(value: Float): Int = PixelRounding.ceilToPx(value)
}
