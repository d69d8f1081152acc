// Stand-in for Compose Constraints getters: d hasBoundedWidth, h maxWidth, j minWidth, g maxHeight.
package androidx.compose.ui.unit

import units.ConstraintsBits

object Constraints {
    @JvmStatic
    fun d(c: Long): Boolean = ConstraintsBits.maxWidth(c) != Int.MAX_VALUE

    @JvmStatic
    fun h(c: Long): Int = ConstraintsBits.maxWidth(c)

    @JvmStatic
    fun j(c: Long): Int = ConstraintsBits.minWidth(c)

    @JvmStatic
    fun g(c: Long): Int = ConstraintsBits.maxHeight(c)
}
