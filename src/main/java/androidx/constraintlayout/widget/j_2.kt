package androidx.constraintlayout.widget

import color.WhitePoint

/** The D50 illuminant: A as a white point, D as its XYZ (shared, not to be written). */
object j_2 {
    @JvmField
    val A = WhitePoint(0.34567f, 0.35850f)

    @JvmField
    val D = floatArrayOf(0.964212f, 1.0f, 0.825188f)
}
