/*
 * Shows the video player layout, keeps the Uri the activity was opened with in mUri and binds the
 * controls view and the toolbar. Toolbar menu clicks go to an ActionListener built with this
 * activity.
 */
package com.shuangxiang.gallery.activities

import android.net.Uri
import android.os.Bundle
import app.callbacks.ActionListener
import app.gallery.binding.VideoControlsBinding
import com.google.android.material.appbar.MaterialToolbar
import com.shuangxiang.gallery.R
import com.simplemobiletools.commons.activities.BaseSimpleActivity

class VideoPlayerActivity : BaseSimpleActivity() {
    lateinit var binding: VideoControlsBinding
    var mUri: Uri? = null
    var orientationChangedManually = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_video_player, null)
        setContentView(root)
        // Null when the launching intent carried no data Uri.
        mUri = intent.data
        binding = VideoControlsBinding.bind(root.requireViewById(R.id.video_controls))
        val toolbar = root.requireViewById<MaterialToolbar>(R.id.video_toolbar)
        toolbar.inflateMenu(R.menu.menu_video_player)
        toolbar.setOnMenuItemClickListener(ActionListener(0, this))
    }
}
