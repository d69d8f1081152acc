package color

/** The D50 illuminant: as a white point, and its XYZ (shared, not to be written). */
object Illuminant {
    @JvmField
    val D50 = WhitePoint(0.34567f, 0.35850f)

    @JvmField
    val D50Xyz = floatArrayOf(0.964212f, 1.0f, 0.825188f)
}
