/*
 * Freehand drawing view over an optional background bitmap. Each touch gesture becomes one Path
 * drawn with a fixed red, round-capped stroke, and onDraw paints the background and then every
 * path in order. getBitmap renders the same drawing into a new bitmap.
 */
package com.shuangxiang.gallery.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class EditorDrawCanvas(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paths = ArrayList<Path>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
        style = Paint.Style.STROKE
        strokeWidth = 20f
        strokeCap = Paint.Cap.ROUND
    }
    private var backgroundBitmap: Bitmap? = null

    fun updateBackgroundBitmap(bitmap: Bitmap) {
        backgroundBitmap = bitmap
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> paths.add(Path().apply { moveTo(event.x, event.y) })
            // Move and up events extend the latest path; a move that arrives before any down is
            // ignored because no path exists yet.
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> paths.lastOrNull()?.lineTo(event.x, event.y)
        }
        invalidate()
        // Returning true claims the gesture, so the following move and up events keep arriving.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        backgroundBitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        paths.forEach { canvas.drawPath(it, paint) }
    }

    fun getBitmap(): Bitmap {
        val background = backgroundBitmap
        // The bitmap is sized to the background when there is one, otherwise to the view, and is
        // at least 1x1 because createBitmap rejects zero sizes; strokes keep their view
        // coordinates and are not scaled.
        val bitmap = Bitmap.createBitmap(background?.width ?: width.coerceAtLeast(1), background?.height ?: height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        onDraw(Canvas(bitmap))
        return bitmap
    }
}
