// Stand-in for Compose PointerHoverIconModifierElement: the text pointer icon while hovering.
package androidx.compose.ui.input.pointer

import android.view.PointerIcon
import z0.h_2

class PointerHoverIconModifierElement(val overrideDescendants: Boolean) : h_2 {
    val iconType = PointerIcon.TYPE_TEXT
}
