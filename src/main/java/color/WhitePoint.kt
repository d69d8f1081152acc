package color

/** A white point as CIE xy chromaticity. */
class WhitePoint(val x: Float, val y: Float) {
    /** A new array with the white's XYZ at Y = 1. */
    fun xyz(): FloatArray = floatArrayOf(x / y, 1f, (1f - x - y) / y)
}
