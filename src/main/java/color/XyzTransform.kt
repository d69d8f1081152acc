package color

import androidx.activity.h0_2

/** The identity transform on one colour space: the colour comes back unchanged. */
class XyzTransform(val space: ColorSpace2) : ColorTransform(space, space, space, null) {
    override fun transform(v0: Float, v1: Float, v2: Float, alpha: Float): Long =
        h0_2.b(v0, v1, v2, alpha, space)
}
