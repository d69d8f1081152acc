package helpers

import android.app.Activity
import com.shuangxiang.gallery.R
import com.simplemobiletools.commons.extensions.askForPassword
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
    fun handleExcludedPassword(activity: Activity, callback: () -> Unit) =
        activity.askForPassword(activity.config.isExcludedPasswordProtectionOn, activity.config.excludedPasswordHash, R.string.excluded_password, callback)
}
