// Stand-in for Compose PointerHoverIconModifierElement: the text pointer icon while hovering.
package androidx.compose.ui.input.pointer

import z0.h_2

class PointerHoverIconModifierElement(overrideDescendants: Boolean) : h_2
