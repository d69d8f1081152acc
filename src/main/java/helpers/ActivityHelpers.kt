package helpers

import android.app.Activity
import android.app.AlertDialog
import android.text.InputType
import android.widget.EditText
import com.shuangxiang.gallery.R
import com.simplemobiletools.commons.extensions.getPasswordHash
import com.simplemobiletools.commons.extensions.toast
import extensions.config
import extensions.launchSettings
import extensions.openPath
import extensions.sharePath

object ActivityHelpers {
    @JvmStatic
    fun launchSettings(activity: Activity) = activity.launchSettings()

    @JvmStatic
    fun openPath(activity: Activity, path: String, forceChooser: Boolean) = activity.openPath(path, forceChooser)

    @JvmStatic
    fun sharePath(activity: Activity, path: String) = activity.sharePath(path)

    /** Runs callback at once when the excluded folders have no password, else only after the right password is typed. */
    @JvmStatic
    fun handleExcludedPassword(activity: Activity, callback: () -> Unit) {
        val config = activity.config
        if (!config.isExcludedPasswordProtectionOn) {
            callback()
            return
        }
        val field = EditText(activity)
        field.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        AlertDialog.Builder(activity)
            .setTitle(R.string.excluded_password)
            .setView(field)
            .setPositiveButton(R.string.ok) { _, _ ->
                if (field.text.toString().getPasswordHash() == config.excludedPasswordHash) {
                    callback()
                } else {
                    activity.toast(R.string.wrong_password)
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
