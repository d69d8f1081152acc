// Stand-in for Compose MultiParagraphIntrinsics: the whole annotated text measured as one platform paragraph.
package typesetting

import fonts.FontSet
import platformtext.NativeParagraphMetrics
import units.ScreenDensity

class MultiParagraphMetrics(
    text: RichText,
    style: TextStyling,
    placeholders: List<RichText.Span<PlaceholderSpec>>,
    density: ScreenDensity,
    fonts: FontSet.Loader
) {
    val paragraph = NativeParagraphMetrics(style, fonts, density, text.text, emptyList(), placeholders)

    fun maxIntrinsicWidth(): Float = paragraph.maxIntrinsicWidth()

    fun isStale(): Boolean = paragraph.isStale()
}
