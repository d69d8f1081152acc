// Stand-in for Compose graphicsLayer modifier (GraphicsLayerModifierKt); b = Modifier.graphicsLayer(...)$default, here alpha.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

class GraphicsLayerModifierKt(val alpha: Float) : Modifier {
    companion object {
        @JvmStatic
        fun b(
            modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float,
            shape: Any?, clip: Boolean, mask: Int
        ): Modifier = modifier.a(GraphicsLayerModifierKt(alpha))
    }
}
