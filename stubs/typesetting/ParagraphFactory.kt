// Stand-in for Compose Paragraph(...)$default: a plain paragraph with no spans or placeholders.
package typesetting

import fonts.FontSet
import platformtext.NativeParagraphMetrics
import units.ScreenDensity

object ParagraphFactory {
    fun build(
        text: String,
        style: TextStyling,
        constraints: Long,
        density: ScreenDensity,
        fonts: FontSet.Loader,
        spans: List<*>?,
        maxLines: Int,
        defaultsMask: Int
    ): SingleParagraph =
        SingleParagraph(NativeParagraphMetrics(style, fonts, density, text, emptyList(), emptyList()), maxLines, false, constraints)
}
