// Stand-in for Compose SuspendPointerInputElement: hands pointer events to its gesture handler.
package androidx.compose.ui.input.pointer

import android.view.MotionEvent
import selection.SelectionGestureHandler
import z0.h_2

class SuspendPointerInputElement(val key1: Any?, val key2: Any?, val handler: SelectionGestureHandler, mask: Int) : h_2 {
    fun onPointerEvent(event: MotionEvent) = handler.handle(event)
}
