// Stand-in for Compose's long-press-drag TextDragObserver of selectable text.
package selection

class SelectionDragObserver(selectableId: Long, registry: SelectionRegistry, coordinates: () -> LayoutCoordinates?)
