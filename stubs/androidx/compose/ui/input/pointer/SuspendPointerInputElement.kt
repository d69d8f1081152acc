// Stand-in for Compose SuspendPointerInputElement: the pointer input element of selectable text.
package androidx.compose.ui.input.pointer

import selection.SelectionGestureHandler
import z0.h_2

class SuspendPointerInputElement(key1: Any?, key2: Any?, handler: SelectionGestureHandler, mask: Int) : h_2
