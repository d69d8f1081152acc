/*
 * Encodes colour components into a colour Long. Space id 0 is stored as 8-bit ARGB in the upper 32
 * bits. Any other space is stored as three half floats, a 10-bit alpha and the 6-bit space id.
 */
package color

import android.util.Half

/** Packs a colour's three components and alpha into a colour Long of its space. */
object ColorPacking {
    @JvmStatic
    fun pack(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Long {
        if (colorSpace.id == 0) {
            val argb = (channel(alpha) shl 24) or (channel(red) shl 16) or (channel(green) shl 8) or channel(blue)
            // Example: opaque red gives ARGB 0xFFFF0000, which moves to the high half with the low
            // 32 bits zero. The mask stops sign extension from filling those bits.
            return (argb.toLong() and 0xFFFFFFFFL) shl 32
        }
        require((colorSpace.packedInfo shr 32).toInt() == 3) { "Color only works with ColorSpaces with 3 components" }
        require(colorSpace.id != -1) { "Unknown color space, please use a color space in ColorSpaces" }
        val r = half(red, colorSpace, 0)
        val g = half(green, colorSpace, 1)
        val b = half(blue, colorSpace, 2)
        // Alpha is scaled to 10 bits and rounded: alpha 1 gives 1023, and 0.5 gives 512.
        val a = (alpha.coerceIn(0f, 1f) * 1023f + 0.5f).toLong()
        return (r shl 48) or (g shl 32) or (b shl 16) or ((a and 0x3FF) shl 6) or (colorSpace.id.toLong() and 0x3F)
    }

    private fun channel(v: Float): Int = (v.coerceIn(0f, 1f) * 255f + 0.5f).toInt()

    /**
     * Each component is clamped to the space's range for that index before conversion, and the
     * mask keeps only the 16 half bits.
     */
    private fun half(v: Float, cs: ColorSpace, i: Int): Long =
        Half.toHalf(v.coerceIn(cs.getMinValue(i), cs.getMaxValue(i))).toLong() and 0xFFFF
}
