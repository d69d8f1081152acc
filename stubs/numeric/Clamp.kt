// Stand-in for the Kotlin coerceIn used by Compose's colour-space range clamp.
package numeric

object Clamp {
    @JvmStatic
    fun clamp(value: Double, min: Float, max: Float): Double = value.coerceIn(min.toDouble(), max.toDouble())
}
