package app.text

import selection.LayoutCoordinates
import typesetting.LayoutOutcome

/** Where a selectable text sits and how it was laid out. */
class SelectionSnapshot(val coordinates: LayoutCoordinates?, val layoutResult: LayoutOutcome?) {
    companion object {
        @JvmField
        val EMPTY = SelectionSnapshot(null, null)
    }
}
