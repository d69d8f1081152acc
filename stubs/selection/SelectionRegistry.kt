// Stand-in for Compose SelectionRegistrar: receives selection gestures on a selectable text, in its local positions.
package selection

interface SelectionRegistry {
    fun start(selectableId: Long, coordinates: LayoutCoordinates, x: Float, y: Float, touch: Boolean)

    fun update(selectableId: Long, coordinates: LayoutCoordinates, x: Float, y: Float)

    fun end()

    /** Removes this text's selectable from the registrar. */
    fun detach()
}
