// Stand-in for Compose Offset(x, y) (R8 name): x bits high, y bits low.
package ld

import input.ComposeUtils

object c0_2 {
    @JvmStatic
    fun b(x: Float, y: Float): Long = ComposeUtils.packFloats(x, y)
}
