// Stand-in for Compose Offset(x, y): x bits high, y bits low.
package androidx.compose.ui.geometry

import input.ComposeUtils

object OffsetKt {
    @JvmStatic
    fun b(x: Float, y: Float): Long = ComposeUtils.packFloats(x, y)
}
