/*
 * Lets the user crop the image given as intent data to the screen's shape, then sets the cropped
 * bitmap as the wallpaper. The crop view reports to onCropImageComplete, which applies
 * wallpaperFlag only on Android 7.0 and newer, then returns RESULT_OK and finishes.
 */
package com.shuangxiang.gallery.activities

import android.app.WallpaperManager
import android.os.Bundle
import android.view.View
import app.callbacks.ActionDispatcher
import com.canhub.cropper.CropImageView
import com.google.android.material.appbar.MaterialToolbar
import com.shuangxiang.gallery.R
import com.simplemobiletools.commons.activities.BaseSimpleActivity
import com.simplemobiletools.commons.extensions.toast
import com.simplemobiletools.commons.helpers.isNougatPlus

class SetWallpaperActivity : BaseSimpleActivity(), CropImageView.OnCropImageCompleteListener {
    class Binding(val root: View) {
        val toolbar: MaterialToolbar = root.requireViewById(R.id.set_wallpaper_toolbar)
        val cropImageView: CropImageView = root.requireViewById(R.id.crop_image_view)
    }

    lateinit var binding: Binding
    /**
     * Defaults to the home-screen wallpaper and is read only when the wallpaper is set.
     */
    var wallpaperFlag = WallpaperManager.FLAG_SYSTEM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = Binding(layoutInflater.inflate(R.layout.activity_set_wallpaper, null))
        setContentView(binding.root)
        val uri = intent.data
        if (uri == null) {
            finish()
            return
        }
        binding.toolbar.inflateMenu(R.menu.menu_set_wallpaper)
        binding.toolbar.setOnMenuItemClickListener(ActionDispatcher(6, this))
        binding.cropImageView.setOnCropImageCompleteListener(this)
        binding.cropImageView.b!!.aspectRatioX = resources.displayMetrics.widthPixels
        binding.cropImageView.b!!.aspectRatioY = resources.displayMetrics.heightPixels
        // Fixing the ratio to the display's pixel size, for example 1080 by 2400, keeps the crop
        // the same shape as the screen.
        binding.cropImageView.isFixedAspectRatio = true
        binding.cropImageView.setImageUriAsync(uri)
    }

    override fun onCropImageComplete(view: CropImageView, result: CropImageView.CropResult) {
        val bitmap = result.bitmap
        // A failed crop shows the error toast and leaves the screen open, with no result set.
        if (bitmap == null) {
            toast(R.string.unknown_error_occurred)
            return
        }
        val manager = WallpaperManager.getInstance(applicationContext)
        if (isNougatPlus()) {
            // This setBitmap overload, with no crop hint and backup allowed, needs API 24; older
            // devices use the plain call and ignore wallpaperFlag.
            manager.setBitmap(bitmap, null, true, wallpaperFlag)
        } else {
            manager.setBitmap(bitmap)
        }
        setResult(RESULT_OK)
        finish()
    }
}
