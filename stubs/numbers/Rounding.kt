// Stand-in for Kotlin's Float.roundToInt (round half up).
package numbers

import kotlin.math.roundToInt

object Rounding {
    fun round(value: Float): Int = value.roundToInt()
}
