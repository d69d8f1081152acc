// Stand-in for Compose selectionGestureInput: the pointer gesture handler of selectable text.
package selection

class SelectionGestureHandler(pressObserver: SelectionPressObserver, dragObserver: SelectionDragObserver, continuation: Any?)
