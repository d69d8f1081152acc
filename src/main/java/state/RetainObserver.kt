package state

/** Told when a remembered object is kept, forgotten, or abandoned before it was kept. */
interface RetainObserver {
    fun onRetained()

    fun onDropped()

    fun onReleased()
}
