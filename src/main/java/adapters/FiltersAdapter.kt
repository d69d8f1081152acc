/*
 * Defines colour-matrix filters and a single-choice list adapter over them. ArrayAdapter shows
 * each filter by toString, which is its name, and currentFilter starts at the first filter, or
 * null when the list is empty.
 */
package adapters

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.widget.ArrayAdapter

class FilterItem(val name: String, val matrix: ColorMatrix) {
    /**
     * Draws the source onto a new ARGB_8888 bitmap of the same size through a
     * ColorMatrixColorFilter, so the source is left unchanged.
     */
    fun apply(bitmap: Bitmap): Bitmap {
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        Canvas(result).drawBitmap(bitmap, 0f, 0f, Paint().apply { colorFilter = ColorMatrixColorFilter(matrix) })
        return result
    }

    override fun toString() = name
}

class FiltersAdapter(context: Context, val filters: List<FilterItem>) : ArrayAdapter<FilterItem>(context, android.R.layout.simple_list_item_single_choice, filters) {
    var currentFilter: FilterItem? = filters.firstOrNull()
}
