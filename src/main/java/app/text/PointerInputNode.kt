/*
 * Builds the pointer input for text selection. A press observer and a drag observer share the
 * pointer id, the registry and one coordinate source; a gesture handler joins them, and the result
 * is chained with a hover icon element. The modifier is built once per node, and the registry is
 * detached when the node is released.
 */
package app.text

import androidx.compose.ui.input.pointer.PointerHoverIconModifierElement
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import selection.SelectionDragObserver
import selection.SelectionGestureHandler
import selection.SelectionPressObserver
import selection.SelectionRegistry
import state.RetainObserver

class PointerInputNode(
  val pointerId: Long,
  val registry: SelectionRegistry,
  val payload: Long,
) : RetainObserver {

  var params: SelectionSnapshot = SelectionSnapshot.EMPTY

  /** Pointer input handling for selection, followed by the hover icon element. */
  val modifier = run {
    // The lambda reads params on each call, so a snapshot assigned later still reaches observers
    // that were already built.
    val layoutCoordinates = { params.coordinates }
    val dragObserver = SelectionDragObserver(pointerId, registry, layoutCoordinates)
    val pressObserver = SelectionPressObserver(pointerId, registry, layoutCoordinates)
    val gestureHandler = SelectionGestureHandler(pressObserver, dragObserver, null)
    SuspendPointerInputElement(pressObserver, dragObserver, gestureHandler, 4)
      .a(PointerHoverIconModifierElement(false))
  }

  override fun onRetained() {}

  override fun onDropped() {}

  override fun onReleased() {
    registry.detach()
  }
}
