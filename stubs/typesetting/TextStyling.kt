// Stand-in for Compose TextStyle: font size in sp (NaN = unset) and text direction (null = from layout).
package typesetting

import units.WritingDirection

data class TextStyling(val fontSize: Float = Float.NaN, val direction: WritingDirection? = null)
