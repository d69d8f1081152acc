// Stand-in for Compose TextLayoutInput: what a text layout was made from.
package typesetting

import fonts.FontSet
import units.ScreenDensity
import units.WritingDirection

class LayoutRequest(
    text: RichText,
    style: TextStyling,
    placeholders: List<RichText.Span<PlaceholderSpec>>,
    maxLines: Int,
    softWrap: Boolean,
    overflow: Int,
    density: ScreenDensity,
    layoutDirection: WritingDirection,
    fonts: FontSet.Loader,
    constraints: Long
)
