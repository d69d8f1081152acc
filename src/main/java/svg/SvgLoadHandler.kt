/*
 * Listener for SVG picture loads that takes no action itself; both callbacks return false and
 * leave the outcome unhandled here.
 */
package svg

import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.request.RequestListener

class SvgLoadHandler : RequestListener<PictureDrawable> {
    override fun onLoadFailed(e: Exception?): Boolean {
        return false
    }

    override fun onResourceReady(resource: PictureDrawable): Boolean {
        return false
    }
}
