// Stand-in for Compose AndroidParagraph: the text laid out by android.text.StaticLayout.
package typesetting

import android.text.StaticLayout
import android.text.TextUtils
import platformtext.NativeParagraphMetrics
import textmetrics.PixelRounding
import units.ConstraintsBits

class SingleParagraph(
    metrics: NativeParagraphMetrics,
    val maxLines: Int,
    ellipsis: Boolean,
    constraints: Long
) {
    val layout: StaticLayout = run {
        val max = ConstraintsBits.maxWidth(constraints)
        val width = if (max == Int.MAX_VALUE) PixelRounding.ceilToPx(metrics.maxIntrinsicWidth()) else max
        // Sets only width, max lines and end ellipsis, while AndroidParagraph also passes
        // alignment, hyphenation and break strategy.
        StaticLayout.Builder.obtain(metrics.text, 0, metrics.text.length, metrics.paint, width)
            .setMaxLines(maxLines)
            .setEllipsize(if (ellipsis) TextUtils.TruncateAt.END else null)
            .build()
    }

    fun height(): Float = layout.getLineBottom(minOf(layout.lineCount, maxLines) - 1).toFloat()
}
