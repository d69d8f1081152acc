// Stand-in for Compose Constraints(...)$default.
package androidx.compose.ui.unit

import units.ConstraintsFactory

object ConstraintsKt {
    @JvmStatic
    fun b(maxWidth: Int, maxHeight: Int, mask: Int): Long = ConstraintsFactory.createDefault(maxWidth, maxHeight, mask)
}
