// Stand-in for Compose graphicsLayer modifier (R8 name); b = Modifier.graphicsLayer(...)$default, here alpha.
package androidx.compose.ui.graphics

import z0.h_2

class a_2(val alpha: Float) : h_2 {
    companion object {
        @JvmStatic
        fun b(
            modifier: h_2, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float,
            shape: Any?, clip: Boolean, mask: Int
        ): h_2 = modifier.a(a_2(alpha))
    }
}
