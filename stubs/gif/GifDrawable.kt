// Stand-in for Glide's GifDrawable: holds the GIF's source bytes (state.frameLoader.gifDecoder.data) and draws its first frame.
package gif

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import java.nio.ByteBuffer

class GifDrawable(data: ByteBuffer) : Drawable() {
    @JvmField
    val state = GifState(GifFrameLoader(GifDecoder(data)))

    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    /**
     * Decoded once on first draw and never advanced, unlike Glide, which animates every frame.
     */
    private val frame: Bitmap? by lazy {
        val bytes = data.asReadOnlyBuffer().let { b -> ByteArray(b.remaining()).also { b.get(it) } }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    override fun draw(canvas: Canvas) {
        frame?.let { canvas.drawBitmap(it, null, bounds, paint) }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    class GifState(@JvmField val frameLoader: GifFrameLoader)

    class GifFrameLoader(@JvmField val gifDecoder: GifDecoder)

    class GifDecoder(@JvmField val data: ByteBuffer)
}
