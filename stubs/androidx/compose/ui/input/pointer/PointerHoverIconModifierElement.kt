// Stand-in for Compose PointerHoverIconModifierElement: the text pointer icon while hovering.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier

class PointerHoverIconModifierElement(overrideDescendants: Boolean) : Modifier
