// Stand-in for Compose resolveDefaults: fills unset style fields.
package typesetting

import units.WritingDirection

object StyleResolver {
    fun resolve(style: TextStyling, direction: WritingDirection): TextStyling =
        style.copy(fontSize = if (style.fontSize.isNaN()) 14f else style.fontSize, direction = style.direction ?: direction)
}
