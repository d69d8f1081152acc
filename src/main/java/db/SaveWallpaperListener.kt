/*
 * Stores the chosen wallpaper target as the activity's flag, then passes the crop view to
 * CropImageView.d; which must be an Int.
 */
package db

import com.canhub.cropper.CropImageView
import com.shuangxiang.gallery.activities.SetWallpaperActivity

class SaveWallpaperListener(val activity: SetWallpaperActivity) : (Any) -> Unit {
    override fun invoke(which: Any) {
        activity.wallpaperFlag = which as Int
        CropImageView.d(activity.binding.cropImageView)
    }
}
