// Stand-in for Compose AndroidParagraphIntrinsics: the platform paint and widths of a text.
package platformtext

import android.text.Layout
import android.text.TextPaint
import fonts.FontSet
import typesetting.ParagraphMetrics
import typesetting.TextStyling
import units.ScreenDensity

/**
 * Ignores spanStyles and placeholders and never turns stale, unlike Compose's intrinsics.
 */
class NativeParagraphMetrics(
    style: TextStyling,
    fonts: FontSet.Loader,
    density: ScreenDensity,
    val text: String,
    spanStyles: List<Any>,
    placeholders: List<Any>
) : ParagraphMetrics {
    val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)

    init {
        paint.textSize = style.fontSize * density.fontScale * density.density
        fonts.typeface?.let { paint.typeface = it }
    }

    private val width = Layout.getDesiredWidth(text, paint)

    override fun maxIntrinsicWidth(): Float = width

    override fun isStale(): Boolean = false
}
