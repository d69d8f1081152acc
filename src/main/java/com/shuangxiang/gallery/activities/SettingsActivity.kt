/*
 * Builds the gallery settings screen, where each row either opens another screen or dialog or
 * mirrors one stored flag in a checkbox. Plain flags go through bind, which sets the box from the
 * stored value and writes its new state back on every click. The two password protections go
 * through bindProtection, which writes the flag and the password hash together and turns a
 * protection on only after a password has been entered. The cache row works off the UI thread and
 * hands its display work to task objects posted back to the UI thread.
 */
package com.shuangxiang.gallery.activities

import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import app.handlers.RefreshTask
import app.tasks.DispatchRunnable
import com.shuangxiang.gallery.R
import com.shuangxiang.gallery.databinding.SettingsBinding
import com.simplemobiletools.commons.activities.BaseSimpleActivity
import com.simplemobiletools.commons.activities.CustomizationActivity
import com.simplemobiletools.commons.dialogs.ChangeDateTimeFormatDialog
import com.simplemobiletools.commons.extensions.baseConfig
import com.simplemobiletools.commons.extensions.enterPassword
import com.simplemobiletools.commons.extensions.getPasswordHash
import com.simplemobiletools.commons.extensions.getProperSize
import com.simplemobiletools.commons.helpers.ensureBackgroundThread
import extensions.config
import helpers.excludedPasswordHash
import helpers.isExcludedPasswordProtectionOn
import helpers.useRecycleBin

class SettingsActivity : BaseSimpleActivity() {
    lateinit var binding: SettingsBinding
    /**
     * Bytes in cacheDir as last measured by setupClearCache on a background thread; it stays 0
     * until that first measurement finishes.
     */
    var cacheSize = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupClearCache()
        binding.manageIncludedFolders.setOnClickListener { startActivity(Intent(this, IncludedFoldersActivity::class.java)) }
        binding.manageExcludedFolders.setOnClickListener { startActivity(Intent(this, ExcludedFoldersActivity::class.java)) }
        binding.manageHiddenFolders.setOnClickListener { startActivity(Intent(this, HiddenFoldersActivity::class.java)) }
        binding.customizeColors.setOnClickListener { startActivity(Intent(this, CustomizationActivity::class.java)) }
        binding.changeDateTimeFormat.setOnClickListener { ChangeDateTimeFormatDialog(this) {} }
        // Each checkbox starts from its stored value, and the lambda receives the box's state
        // after the click has toggled it.
        binding.showHidden.bind(config.showHidden) { config.showHidden = it }
        binding.useRecycleBin.bind(config.useRecycleBin) { config.useRecycleBin = it }
        // Excluded-folder protection is stored in the app's own config and deletion protection
        // below in the shared baseConfig; in both cases the flag and the hash are written in one
        // callback.
        binding.protectExcluded.bindProtection(config.isExcludedPasswordProtectionOn, R.string.excluded_password) { on, hash ->
            config.isExcludedPasswordProtectionOn = on
            config.excludedPasswordHash = hash
        }
        binding.protectDeletion.bindProtection(baseConfig.isDeletePasswordProtectionOn, R.string.enter_password) { on, hash ->
            baseConfig.isDeletePasswordProtectionOn = on
            baseConfig.deletePasswordHash = hash
        }
    }

    private fun CheckBox.bind(checked: Boolean, save: (Boolean) -> Unit) {
        isChecked = checked
        // OnClickListener fires after the CheckBox has already toggled itself, so isChecked here
        // is the new state: an unchecked box that is tapped passes true.
        setOnClickListener { save(isChecked) }
    }

    /** Switching a protection on asks for its password and stores its hash; it stays off when the dialog is cancelled. */
    private fun CheckBox.bindProtection(on: Boolean, title: Int, save: (Boolean, String) -> Unit) = bind(on) {
        if (it) {
            // The tap has already checked the box, so it is reset to unchecked, and only the
            // password callback checks it again.
            isChecked = false
            enterPassword(title) { password ->
                save(true, password.getPasswordHash())
                isChecked = true
            }
        } else {
            // Turning protection off asks for no password and overwrites the stored hash along
            // with the flag.
            save(false, "")
        }
    }

    /** The cache size is measured in the background and shown by RefreshTask(3); a click empties the cache and DispatchRunnable(5) shows it again. */
    private fun setupClearCache() {
        ensureBackgroundThread {
            // The size is stored in the field before the UI task is posted, so that task runs
            // after the write.
            cacheSize = cacheDir.getProperSize(true)
            runOnUiThread(RefreshTask(3, this))
        }
        binding.clearCacheHolder.setOnClickListener {
            ensureBackgroundThread {
                // Deletes every child of cacheDir but keeps cacheDir itself; if listFiles returns
                // null because the directory cannot be read, nothing is deleted, but the UI task
                // is still posted.
                cacheDir.listFiles()?.forEach { it.deleteRecursively() }
                runOnUiThread(DispatchRunnable(5, this))
            }
        }
    }
}
