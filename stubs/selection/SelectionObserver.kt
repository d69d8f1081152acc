// Stand-in for Compose's text selection observers: start, extend and end a selection through the registrar.
package selection

open class SelectionObserver(
    val selectableId: Long,
    val registry: SelectionRegistry,
    val coordinates: () -> LayoutCoordinates?,
    private val touch: Boolean
) {
    private var started = false

    fun onStart(x: Float, y: Float) {
        val c = coordinates() ?: return
        started = true
        registry.start(selectableId, c, x - c.left, y - c.top, touch)
    }

    fun onDrag(x: Float, y: Float) {
        val c = coordinates() ?: return
        if (started) registry.update(selectableId, c, x - c.left, y - c.top)
    }

    fun onStop() {
        if (started) registry.end()
        started = false
    }
}
