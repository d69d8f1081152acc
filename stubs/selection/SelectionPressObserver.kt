// Stand-in for Compose MouseSelectionObserver: mouse click or drag selection.
package selection

class SelectionPressObserver(selectableId: Long, registry: SelectionRegistry, coordinates: () -> LayoutCoordinates?)
