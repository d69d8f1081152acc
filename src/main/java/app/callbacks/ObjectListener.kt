/*
 * Maps one target object onto four callback interfaces without a tag. The main work, onChanged,
 * turns a FingerprintResult error from LiveData into dialog behaviour: it normalises the error
 * code, may switch to device-credential confirmation below API 29, and otherwise shows, sends or
 * delays the error depending on whether the fingerprint dialog is used and whether an error is
 * already pending. transfer applies the Rgb colour space's EOTF, invoke reports the playback state
 * to a media3 listener, and the menu listener opens a folder picker in IncludedFoldersActivity.
 */
package app.callbacks

import actions.FolderAddedCallback
import android.app.KeyguardManager
import android.content.Context
import android.graphics.ColorSpace
import android.os.Build
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.biometric.AuthenticatorHelper
import androidx.biometric.DelayedErrorTask
import androidx.biometric.DeviceUtils
import androidx.biometric.FingerprintDialog
import androidx.biometric.FingerprintResult
import androidx.biometric.KeyguardHelper
import color.TransferFunction
import com.shuangxiang.gallery.R
import com.shuangxiang.gallery.activities.IncludedFoldersActivity
import listeners.ListenerSet
import player.PlaybackInfo

class ObjectListener(private val target: Any) : androidx.lifecycle.Observer<Any?>, TransferFunction, ListenerSet.Event, Toolbar.OnMenuItemClickListener {
    override fun onChanged(value: Any?) {
        val dialog = target as FingerprintDialog
        val eventFingerprintResult: FingerprintResult? = value as FingerprintResult?
        dialog.apply {
            eventFingerprintResult?.let {
                // Stays 0 unless the message-delay branch below raises it to 2000 ms.
                var delay = 0
                var reason: Int = it.errorCode
                // Example: code 6 or 16 is not listed, so it becomes 8; code 5 stays 5.
                val reasonIsKnown: Boolean = when (reason) {
                    1, 2, 3, 4, 5, 7, 8, 9, 10, 11, 12, 13, 14, 15 -> true
                    else -> false
                }
                // codes outside the known set are reported as code 8
                if (!reasonIsKnown) {
                    reason = 8
                }
                val context: Context? = dialog.context
                val sdk = Build.VERSION.SDK_INT
                // below API 29, codes 7 and 9 switch to the device credential screen when it is allowed
                val useCredential = sdk < Build.VERSION_CODES.Q && (reason == 7 || reason == 9) && context != null && run {
                    // This block is evaluated only when the earlier conditions hold; it requires a
                    // KeyguardManager, a secure device and allowed authenticators that include the
                    // device credential.
                    val keyguardManager: KeyguardManager? = KeyguardHelper.getKeyguardManager(context)
                    (keyguardManager != null && KeyguardHelper.isDeviceSecure(keyguardManager)) &&
                        AuthenticatorHelper.allowsDeviceCredential(state.getAllowedAuthenticators())
                }
                if (useCredential) {
                    launchCredentialConfirmation()
                } else {
                    val usesDialog = usesFingerprintDialog()
                    var errString: CharSequence? = it.errorMessage
                    if (usesDialog) {
                        // A missing error text is filled from ErrorUtils using the normalised
                        // code, not the raw one.
                        if (errString == null) {
                            errString = androidx.biometric.ErrorUtils.f(dialog.context, reason)
                        }
                        // Code 5 always dismisses at once, but the error is forwarded only when
                        // cancelSource is 0 or 3; other cancel sources close the dialog without
                        // sending it.
                        if (reason == 5) {
                            val cancelSource = state.cancelSource
                            if (cancelSource == 0 || cancelSource == 3) {
                                sendError(reason, errString)
                            }
                            dismiss()
                        } else {
                            // When an earlier error is still pending, the new one is sent and the
                            // dialog closed immediately, with no message delay.
                            if (state.errorPending) {
                                sendErrorAndDismiss(reason, errString)
                            } else {
                                showMessage(errString)
                                // The task carries the code and text so the error is delivered
                                // later, after the message has been on screen.
                                val task = DelayedErrorTask(dialog, reason, errString)
                                // the message stays visible for 2 s, except on API 28 models listed in the array
                                val dialogContext: Context? = dialog.context
                                if (dialogContext != null) {
                                    val model = Build.MODEL
                                    if (sdk != Build.VERSION_CODES.P || !DeviceUtils.modelMatchesPrefix(dialogContext, R.array.hide_fingerprint_instantly_prefixes, model)) {
                                        delay = 2000
                                    }
                                } else {
                                    delay = 2000
                                }
                                // Even with a delay of 0 the task is posted to the handler rather
                                // than run inline.
                                handler.postDelayed(task, delay.toLong())
                            }
                            // Set on every non-5 dialog error, so a second error before the task
                            // runs takes the immediate branch above; TaskRunnable's tag 0 clears
                            // this flag again.
                            state.errorPending = true
                        }
                    } else {
                        // Without the fingerprint dialog there is no delay: a missing text becomes
                        // the default message plus the code, so code 8 gives that message followed
                        // by " 8".
                        sendErrorAndDismiss(reason, errString ?: getString(R.string.default_error_msg) + " " + reason)
                    }
                }
                // Cleared for every non-null result, including the device-credential path.
                state.updateMessage(null)
            }
        }
    }

    override fun transfer(value: Double): Double {
        return (target as ColorSpace.Rgb).eotf.applyAsDouble(value)
    }

    override fun invoke(listener: Any?) {
        val playbackInfo = target as PlaybackInfo
        listener as androidx.media3.common.Player.Listener
        // Only the playback state is passed here, unlike the two-argument call in ListenerAdapter.
        listener.J(playbackInfo.playbackState)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val activity = target as IncludedFoldersActivity
        when (item.itemId) {
            R.id.add_folder -> {
                activity.showFolderPicker(FolderAddedCallback(activity))
                return true
            }
        }
        return false
    }
}
