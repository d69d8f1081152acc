// Stand-in for Glide's RequestBuilder: J load, B apply, H listener, L submit(w, h), F into(ImageView); decodes with BitmapFactory, a PictureDrawable with androidsvg.
package com.bumptech.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.widget.ImageView
import com.bumptech.glide.request.RequestListener
import com.caverock.androidsvg.SVG
import imagerequest.RequestOptions
import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

class RequestBuilder<T>(val glide: Glide, requestManager: RequestManager, val transcodeClass: Class<T>, val context: Context) {
    var model: String? = null
    var options = RequestOptions()
    var listener: RequestListener<T>? = null

    fun J(model: String): RequestBuilder<T> = apply { this.model = model }

    fun B(options: RequestOptions): RequestBuilder<T> = apply { this.options = options }

    fun H(listener: RequestListener<T>): RequestBuilder<T> = apply { this.listener = listener }

    /** Loads at width x height; the listener hears of it before the future completes. */
    fun L(width: Int, height: Int): Future<T?> = CompletableFuture.completedFuture(load(width, height))

    /**
     * Loads on the calling thread at the view's current size, so an unmeasured view gets the
     * full-size image; Glide waits for layout, loads in the background and skips the view when the
     * listener returns true.
     */
    fun F(view: ImageView) {
        val resource = load(view.width, view.height)
        when (resource) {
            is Drawable -> view.setImageDrawable(resource)
            is Bitmap -> view.setImageBitmap(resource)
        }
    }

    private fun load(width: Int, height: Int): T? {
        val resource = try {
            if (transcodeClass == PictureDrawable::class.java) {
                transcodeClass.cast(PictureDrawable(File(model!!).inputStream().use { SVG.getFromInputStream(it) }.renderToPicture()))
            } else {
                transcode(decode(width, height))
            }
        } catch (e: Exception) {
            listener?.onLoadFailed(e)
            return null
        }
        listener?.onResourceReady(resource)
        return resource
    }

    private fun decode(width: Int, height: Int): Bitmap {
        val path = model ?: throw IllegalStateException("No model to load")
        val key = "$path@${width}x$height"
        if (!options.skipMemoryCache) (glide.c.get(key) as Bitmap?)?.let { return it }
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        while (width > 0 && height > 0 && bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
            sample *= 2
        }
        val decoded = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: throw IllegalArgumentException("Cannot decode $path")
        // Stretches to exactly width by height, where Glide's default downsampling keeps the
        // aspect ratio.
        val bitmap = if (width > 0 && height > 0 && (decoded.width != width || decoded.height != height)) {
            Bitmap.createScaledBitmap(decoded, width, height, true)
        } else {
            decoded
        }
        if (!options.skipMemoryCache) glide.c.put(key, bitmap)
        return bitmap
    }

    private fun transcode(bitmap: Bitmap): T = when {
        transcodeClass.isInstance(bitmap) -> transcodeClass.cast(bitmap)
        transcodeClass.isAssignableFrom(BitmapDrawable::class.java) -> transcodeClass.cast(BitmapDrawable(context.resources, bitmap))
        else -> throw IllegalArgumentException("No decoder for ${transcodeClass.simpleName}")
    }
}
