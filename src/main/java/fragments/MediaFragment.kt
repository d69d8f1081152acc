/*
 * One pager page showing a single medium. The layout's plain image view takes animated drawables
 * and the gesture view takes still bitmaps, and each load clears the other so that only one shows.
 * mMedium must be set before the view is created. After layout a DispatchRunnable with 6 is posted
 * for this fragment, and refreshView runs the same kind of runnable at once.
 */
package fragments

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.tasks.DispatchRunnable
import com.alexvasilkov.gestures.views.GestureImageView
import com.shuangxiang.gallery.R
import com.shuangxiang.gallery.activities.VideoPlayerActivity
import com.simplemobiletools.commons.extensions.beVisible
import com.simplemobiletools.commons.extensions.toUri
import helpers.TYPE_VIDEOS
import models.Medium
import java.io.File
import java.nio.ByteBuffer

typealias BindingFragment = MediaFragment

/**
 * Looks up the three views of pager_photo_item once; requireViewById throws if any id is missing.
 */
class PagerPhotoItemBinding(val root: View) {
    val imageView: ImageView = root.requireViewById(R.id.image_view)
    val gesturesView: GestureImageView = root.requireViewById(R.id.gestures_view)
    val videoPlay: ImageView = root.requireViewById(R.id.video_play)
}

class MediaFragment : Fragment() {
    lateinit var mMedium: Medium
    lateinit var binding: PagerPhotoItemBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PagerPhotoItemBinding(inflater.inflate(R.layout.pager_photo_item, container, false))
        binding.root.post(DispatchRunnable(6, this))
        // Videos get a visible play button that opens VideoPlayerActivity with the medium's path
        // as the intent data.
        if (mMedium.type == TYPE_VIDEOS) {
            binding.videoPlay.beVisible()
            binding.videoPlay.setOnClickListener { it.context.startActivity(Intent(it.context, VideoPlayerActivity::class.java).setData(mMedium.path.toUri())) }
        }
        return binding.root
    }

    fun loadImage(fitScreen: Boolean) {
        val options = BitmapFactory.Options()
        // A first bounds-only pass reads the size without decoding pixels.
        if (fitScreen) {
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(mMedium.path, options)
            val metrics = requireContext().resources.displayMetrics
            // Uses the smaller of the two ratios, so the image is never shrunk below the screen on
            // either side: 4000×3000 on a 1080×2340 screen gives min(3, 1) = 1.
            options.inSampleSize = maxOf(1, minOf(options.outWidth / metrics.widthPixels, options.outHeight / metrics.heightPixels))
            options.inJustDecodeBounds = false
        }
        binding.imageView.setImageDrawable(null)
        binding.gesturesView.setImageBitmap(BitmapFactory.decodeFile(mMedium.path, options))
    }

    fun loadAnimated() {
        // Reads the whole file into memory and decodes it with ImageDecoder; a drawable that is
        // not Animatable is shown but not started.
        val drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(ByteBuffer.wrap(File(mMedium.path).readBytes())))
        binding.gesturesView.setImageDrawable(null)
        binding.imageView.setImageDrawable(drawable)
        (drawable as? Animatable)?.start()
    }

    fun refreshView() {
        DispatchRunnable(6, this).run()
    }
}
