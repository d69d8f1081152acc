// Stand-in for Compose ui-unit Constraints(...), its defaults form and constrain(IntSize).
package units

import geometry.SizePacking

object ConstraintsFactory {
    fun create(minW: Int, maxW: Int, minH: Int, maxH: Int): Long {
        require(minW in 0..maxW && minH in 0..maxH) { "Constraints need 0 <= min <= max" }
        return field(minW) or (max(maxW) shl 16) or (field(minH) shl 32) or (max(maxH) shl 48)
    }

    /** Mask bit 1 makes maxW unbounded, bit 3 maxH; the minimums are always 0. */
    fun createDefault(maxW: Int, maxH: Int, mask: Int): Long =
        create(0, if (mask and 2 != 0) Int.MAX_VALUE else maxW, 0, if (mask and 8 != 0) Int.MAX_VALUE else maxH)

    fun constrainSize(constraints: Long, size: Long): Long = SizePacking.pack(
        (size shr 32).toInt().coerceIn(ConstraintsBits.minWidth(constraints), ConstraintsBits.maxWidth(constraints)),
        size.toInt().coerceIn(ConstraintsBits.minHeight(constraints), ConstraintsBits.maxHeight(constraints))
    )

    private fun field(v: Int): Long {
        // Rejects values of 65535 and up, unlike Compose, which packs up to 262142 in one
        // dimension.
        require(v < 0xFFFF) { "Constraint value $v is too large" }
        return v.toLong()
    }

    private fun max(v: Int): Long = if (v == Int.MAX_VALUE) 0L else field(v) + 1
}
