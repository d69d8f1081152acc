/*
 * Opens one photo or video given as the intent data. A file uri whose file exists is handed as a
 * path to ActionRunnable(4) and the activity finishes at once. Any other uri gets a toolbar and a
 * MediaFragment built from a Medium made from the uri's path.
 */
package com.shuangxiang.gallery.activities

import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import app.tasks.ActionRunnable
import app.tasks.PhotoMenuListener
import com.google.android.material.appbar.MaterialToolbar
import com.shuangxiang.gallery.R
import com.simplemobiletools.commons.activities.BaseSimpleActivity
import fragments.MediaFragment
import helpers.MediaFetcher
import models.Medium
import java.io.File

class PhotoVideoActivity : BaseSimpleActivity() {
    var mMedium: Medium? = null
    var mUri: Uri? = null
    var isFromGallery = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_video)
        // With no data, finish() is called and its Unit result is returned, which ends onCreate.
        mUri = intent.data ?: return finish()
        isFromGallery = intent.getBooleanExtra("is_from_gallery", false)
        val uri = mUri!!
        val file = File(uri.path ?: "")
        // Both checks must pass; a content uri never takes this branch, even if its path happens
        // to exist as a file.
        if (uri.scheme == "file" && file.exists()) {
            runOnUiThread(ActionRunnable(4, this, file.path))
            finish()
            return
        }
        val toolbar = requireViewById<MaterialToolbar>(R.id.photo_video_toolbar)
        toolbar.inflateMenu(R.menu.photo_video_menu)
        toolbar.setOnMenuItemClickListener(PhotoMenuListener(1, this))
        // The media type is derived from the file name only, and the id is null.
        val medium = Medium(null, file.name, file.path, file.parent ?: "", type = MediaFetcher.getMediaType(file.name))
        mMedium = medium
        val fragment = MediaFragment()
        fragment.mMedium = medium
        val holder = requireViewById<ViewGroup>(R.id.photo_video_holder)
        // The fragment's view is created directly and added to the holder, without a fragment
        // transaction.
        holder.addView(fragment.performCreateView(holder))
    }
}
