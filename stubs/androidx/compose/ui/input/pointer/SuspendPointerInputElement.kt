// Stand-in for Compose SuspendPointerInputElement: the pointer input element of selectable text.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import selection.SelectionGestureHandler

class SuspendPointerInputElement(key1: Any?, key2: Any?, handler: SelectionGestureHandler, mask: Int) : Modifier
