package color

import kotlin.math.abs

/** 3x3 matrix helpers; every matrix is a column-major FloatArray(9). */
object ColorMath {
    fun sameWhite(a: WhitePoint, b: WhitePoint): Boolean =
        a === b || (abs(a.x - b.x) < 1e-3f && abs(a.y - b.y) < 1e-3f)

    fun multiply(lhs: FloatArray, rhs: FloatArray): FloatArray = FloatArray(9) { i ->
        val c = i / 3 * 3
        val r = i % 3
        lhs[r] * rhs[c] + lhs[r + 3] * rhs[c + 1] + lhs[r + 6] * rhs[c + 2]
    }

    /**
     * Von Kries adaptation from srcWhiteXyz to dstWhiteXyz through the cone space of m; like the
     * framework's, it leaves each white's cone response in the array it is given.
     */
    fun chromaticAdaptation(m: FloatArray, srcWhiteXyz: FloatArray, dstWhiteXyz: FloatArray): FloatArray {
        val src = mul3(m, srcWhiteXyz)
        val dst = mul3(m, dstWhiteXyz)
        val d = floatArrayOf(dst[0] / src[0], dst[1] / src[1], dst[2] / src[2])
        return multiply(invert(m), scale(d, m))
    }

    fun invert(m: FloatArray): FloatArray {
        val a = m[0]; val b = m[3]; val c = m[6]
        val d = m[1]; val e = m[4]; val f = m[7]
        val g = m[2]; val h = m[5]; val i = m[8]
        val xA = e * i - f * h
        val xB = f * g - d * i
        val xC = d * h - e * g
        val det = a * xA + b * xB + c * xC
        return floatArrayOf(
            xA / det, xB / det, xC / det,
            (c * h - b * i) / det, (a * i - c * g) / det, (b * g - a * h) / det,
            (b * f - c * e) / det, (c * d - a * f) / det, (a * e - b * d) / det
        )
    }

    /** diag(diag3) · m */
    fun scale(diag3: FloatArray, m: FloatArray): FloatArray = FloatArray(9) { m[it] * diag3[it % 3] }

    fun evalX(r0: Float, r1: Float, r2: Float, m: FloatArray): Float = m[0] * r0 + m[3] * r1 + m[6] * r2

    fun evalY(r0: Float, r1: Float, r2: Float, m: FloatArray): Float = m[1] * r0 + m[4] * r1 + m[7] * r2

    fun evalZ(r0: Float, r1: Float, r2: Float, m: FloatArray): Float = m[2] * r0 + m[5] * r1 + m[8] * r2

    /** m · v, written into v. */
    fun mul3(m: FloatArray, v: FloatArray): FloatArray {
        val x = evalX(v[0], v[1], v[2], m)
        val y = evalY(v[0], v[1], v[2], m)
        v[2] = evalZ(v[0], v[1], v[2], m)
        v[0] = x
        v[1] = y
        return v
    }

    /** An RGB space with a white other than D50 becomes an unnamed-id copy adapted to D50. */
    fun wrap(space: ColorSpace): ColorSpace {
        if (space !is RgbSpace || sameWhite(space.whitePoint, Illuminant.D50)) return space
        val adaptation = chromaticAdaptation(ColorAdaptation.bradford.matrix, space.whitePoint.xyz(), Illuminant.D50Xyz.copyOf())
        return RgbSpace(
            space.name, Illuminant.D50, multiply(adaptation, space.toXyzMatrix),
            space.oetf, space.eotf, space.min, space.max, -1
        )
    }
}
