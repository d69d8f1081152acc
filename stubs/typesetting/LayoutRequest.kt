// Stand-in for Compose TextLayoutInput: what a text layout was made from.
package typesetting

import fonts.FontSet
import units.ScreenDensity
import units.WritingDirection

class LayoutRequest(
    val text: RichText,
    val style: TextStyling,
    val placeholders: List<RichText.Span<PlaceholderSpec>>,
    val maxLines: Int,
    val softWrap: Boolean,
    val overflow: Int,
    val density: ScreenDensity,
    val layoutDirection: WritingDirection,
    val fonts: FontSet.Loader,
    val constraints: Long
)
