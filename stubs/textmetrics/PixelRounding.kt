// Stand-in for Compose ceilToIntPx.
package textmetrics

import kotlin.math.ceil
import kotlin.math.roundToInt

object PixelRounding {
    fun ceilToPx(value: Float): Int = ceil(value).roundToInt()
}
