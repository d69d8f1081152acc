// Stand-in for Compose ui-unit Constraints getters: four 16-bit fields, max fields stored +1 with 0 for unbounded.
package units

object ConstraintsBits {
    fun minWidth(c: Long): Int = (c and 0xFFFF).toInt()

    fun maxWidth(c: Long): Int = bound((c shr 16) and 0xFFFF)

    fun minHeight(c: Long): Int = ((c shr 32) and 0xFFFF).toInt()

    fun maxHeight(c: Long): Int = bound((c ushr 48) and 0xFFFF)

    private fun bound(bits: Long): Int = if (bits == 0L) Int.MAX_VALUE else bits.toInt() - 1

    object Builders {
        fun fixed(width: Int, height: Int): Long = ConstraintsFactory.create(width, width, height, height)
    }
}
