package color

/** A chromatic adaptation matrix (3x3, column-major) from XYZ to a cone response space. */
class ColorAdaptation(val matrix: FloatArray) {
    companion object {
        @JvmField
        val bradford = ColorAdaptation(
            floatArrayOf(0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f)
        )
    }
}
