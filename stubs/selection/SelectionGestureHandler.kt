// Stand-in for Compose selectionGestureInput: mouse events go to the press observer, touch long-press drags to the drag observer.
package selection

import android.view.InputDevice
import android.view.MotionEvent
import android.view.ViewConfiguration

class SelectionGestureHandler(
    val pressObserver: SelectionPressObserver,
    val dragObserver: SelectionDragObserver,
    continuation: Any?
) {
    private var downX = 0f
    private var downY = 0f
    private var longPressed = false

    fun handle(event: MotionEvent) {
        if (event.isFromSource(InputDevice.SOURCE_MOUSE)) {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> pressObserver.onStart(event.x, event.y)
                MotionEvent.ACTION_MOVE -> pressObserver.onDrag(event.x, event.y)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> pressObserver.onStop()
            }
            return
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                longPressed = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (!longPressed && event.eventTime - event.downTime >= ViewConfiguration.getLongPressTimeout()) {
                    longPressed = true
                    dragObserver.onStart(downX, downY)
                }
                if (longPressed) dragObserver.onDrag(event.x, event.y)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (longPressed) dragObserver.onStop()
                longPressed = false
            }
        }
    }
}
