// Stand-in for Compose Constraints(...)$default (R8 name).
package p2

import units.ConstraintsFactory

object b_2 {
    @JvmStatic
    fun b(maxWidth: Int, maxHeight: Int, mask: Int): Long = ConstraintsFactory.createDefault(maxWidth, maxHeight, mask)
}
