package com.shuangxiang.gallery.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.e_2
import app.tasks2.DispatchRunnable
import com.shuangxiang.gallery.databinding.SettingsBinding
import com.simplemobiletools.commons.activities.BaseSimpleActivity
import com.simplemobiletools.commons.extensions.getProperSize
import com.simplemobiletools.commons.helpers.ensureBackgroundThread

class SettingsActivity : BaseSimpleActivity() {
    lateinit var binding: SettingsBinding
    var cacheSize = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupClearCache()
        binding.manageIncludedFolders.setOnClickListener { startActivity(Intent(this, IncludedFoldersActivity::class.java)) }
        binding.manageExcludedFolders.setOnClickListener { startActivity(Intent(this, ExcludedFoldersActivity::class.java)) }
        binding.manageHiddenFolders.setOnClickListener { startActivity(Intent(this, HiddenFoldersActivity::class.java)) }
    }

    /** The cache size is measured in the background and shown by e_2(3); a click empties the cache and DispatchRunnable(5) shows it again. */
    private fun setupClearCache() {
        ensureBackgroundThread {
            cacheSize = cacheDir.getProperSize(true)
            runOnUiThread(e_2(3, this))
        }
        binding.clearCacheHolder.setOnClickListener {
            ensureBackgroundThread {
                cacheDir.listFiles()?.forEach { it.deleteRecursively() }
                runOnUiThread(DispatchRunnable(5, this))
            }
        }
    }
}
