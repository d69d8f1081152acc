// Stand-in for the canhub cropper's CropImageView (outside code): shows an image and crops it to the overlay's ratio.
package com.canhub.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val imageView = ImageView(context).also { addView(it) }
    @JvmField
    var b: CropOverlayView? = CropOverlayView(context).also { addView(it) }
    var isFixedAspectRatio = false
    var bitmap: Bitmap? = null
        private set
    private var listener: OnCropImageCompleteListener? = null

    fun interface OnCropImageCompleteListener {
        fun onCropImageComplete(view: CropImageView, result: CropResult)
    }

    class CropResult(val bitmap: Bitmap?)

    fun setOnCropImageCompleteListener(listener: OnCropImageCompleteListener?) {
        this.listener = listener
    }

    /**
     * Decodes on the calling thread; the library loads in the background.
     */
    fun setImageUriAsync(uri: Uri) {
        bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        imageView.setImageBitmap(bitmap)
    }

    /**
     * Crops a centered region of the bitmap, not the overlay's window, and reports before
     * returning; the library crops the window asynchronously.
     */
    private fun croppedImageAsync() {
        val result = try {
            val source = bitmap!!
            var w = source.width
            var h = source.height
            val overlay = b
            if (isFixedAspectRatio && overlay != null) {
                if (w * overlay.aspectRatioY > h * overlay.aspectRatioX) {
                    w = h * overlay.aspectRatioX / overlay.aspectRatioY
                } else {
                    h = w * overlay.aspectRatioY / overlay.aspectRatioX
                }
            }
            CropResult(Bitmap.createBitmap(source, (source.width - w) / 2, (source.height - h) / 2, w, h))
        } catch (e: Exception) {
            CropResult(null)
        }
        listener?.onCropImageComplete(this, result)
    }

    companion object {
        @JvmStatic
        fun d(view: CropImageView) = view.croppedImageAsync()
    }
}
