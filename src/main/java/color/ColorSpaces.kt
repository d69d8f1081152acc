/*
 * Holds shared ColorSpace instances: an sRGB space with id 0, which ColorPacking stores as 8-bit
 * ARGB, and an XYZ space with id 14 that only clamps values.
 */
package color

/** The colour spaces ColorTransform connects. */
object ColorSpaces {
    @JvmField
    val sRgb = RgbSpace(
        "sRGB IEC61966-2.1",
        floatArrayOf(0.640f, 0.330f, 0.300f, 0.600f, 0.150f, 0.060f),
        WhitePoint(0.31271f, 0.32902f),
        TransferParams(2.4, 1 / 1.055, 0.055 / 1.055, 1 / 12.92, 0.04045),
        0
    )

    /** CIE XYZ relative to D50; both directions only clamp to [-2, 2]. */
    @JvmField
    val cieXyz: ColorSpace = XyzSpace()

    /**
     * Both directions clamp the first three values in place and return the same array, so the
     * caller's array is changed.
     */
    private class XyzSpace : ColorSpace("Generic XYZ", ColorUtils.XYZ_MODEL, 14) {
        override fun fromXyz(values: FloatArray): FloatArray = clamp(values)
        override fun toXyz(values: FloatArray): FloatArray = clamp(values)
        override fun getMinValue(component: Int): Float = -2f
        override fun getMaxValue(component: Int): Float = 2f

        private fun clamp(values: FloatArray): FloatArray {
            for (i in 0..2) values[i] = values[i].coerceIn(-2f, 2f)
            return values
        }
    }
}
