// Stand-in for Compose ceilToIntPx.
package androidx.compose.foundation.text

import textmetrics.PixelRounding

object TextDelegateKt {
    @JvmStatic
    fun a(value: Float): Int = PixelRounding.ceilToPx(value)
}
