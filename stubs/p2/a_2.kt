// Stand-in for Compose Constraints getters (R8 names): d hasBoundedWidth, h maxWidth, j minWidth, g maxHeight.
package p2

import units.ConstraintsBits

object a_2 {
    @JvmStatic
    fun d(c: Long): Boolean = ConstraintsBits.maxWidth(c) != Int.MAX_VALUE

    @JvmStatic
    fun h(c: Long): Int = ConstraintsBits.maxWidth(c)

    @JvmStatic
    fun j(c: Long): Int = ConstraintsBits.minWidth(c)

    @JvmStatic
    fun g(c: Long): Int = ConstraintsBits.maxHeight(c)
}
