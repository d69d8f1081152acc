package color

/**
 * An RGB colour space: transfer curves plus a linear-RGB to XYZ matrix relative to its white.
 * ColorSpace names the components-to-XYZ direction toXyz and XYZ-to-components fromXyz.
 */
class RgbSpace(
    name: String,
    val whitePoint: WhitePoint,
    val toXyzMatrix: FloatArray,
    /** Linear to encoded. */
    val oetf: DoubleOperator,
    /** Encoded to linear. */
    val eotf: DoubleOperator,
    val min: Float,
    val max: Float,
    id: Int
) : ColorSpace(name, ColorUtils.RGB_MODEL, id) {

    constructor(name: String, primaries: FloatArray, whitePoint: WhitePoint, params: TransferParams, id: Int) : this(
        name, whitePoint, xyzMatrix(primaries, whitePoint),
        DelegatingCallback(0, params),
        if (params.powerOffset == 0.0 && params.linearOffset == 0.0) MenuActionHandler(0, params) else ValueHandler(0, params),
        0f, 1f, id
    )

    val fromXyzMatrix: FloatArray = ColorMath.invert(toXyzMatrix)

    val toLinear: DoubleOperator = MenuClickHandler(0, this)

    val fromLinear: DoubleOperator = ActivityCallback(this)

    override fun getMinValue(component: Int): Float = min

    override fun getMaxValue(component: Int): Float = max

    override fun toXyz(values: FloatArray): FloatArray {
        for (i in 0..2) values[i] = toLinear.evaluate(values[i].toDouble()).toFloat()
        return ColorMath.mul3(toXyzMatrix, values)
    }

    override fun fromXyz(values: FloatArray): FloatArray {
        ColorMath.mul3(fromXyzMatrix, values)
        for (i in 0..2) values[i] = fromLinear.evaluate(values[i].toDouble()).toFloat()
        return values
    }

    companion object {
        /** P·diag(P⁻¹·white) where P's columns are the primaries' XYZ at Y = 1. */
        private fun xyzMatrix(primaries: FloatArray, white: WhitePoint): FloatArray {
            val p = FloatArray(9) { i ->
                val x = primaries[i / 3 * 2]
                val y = primaries[i / 3 * 2 + 1]
                when (i % 3) { 0 -> x / y; 1 -> 1f; else -> (1f - x - y) / y }
            }
            return ColorMath.multiply(p, ColorMath.scale(ColorMath.mul3(ColorMath.invert(p), white.xyz()), identity))
        }

        private val identity = floatArrayOf(1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f)
    }
}
