/*
 * Activity helpers for the keyboard, intents and password checks. The editor, share and store
 * helpers all start their intents through launchActivityIntent, so a missing handler becomes a
 * toast instead of an exception. handleDeletePasswordProtection passes stored settings to
 * askForPassword. askForPassword collects text with enterPassword and compares its getPasswordHash
 * result with the stored hash.
 */
package com.simplemobiletools.commons.extensions

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.InputType
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.simplemobiletools.commons.R
import java.io.File
import java.security.MessageDigest

fun Activity.hideKeyboard() {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // Falls back to the window's root view when nothing has focus, so a window token is always
    // available.
    inputMethodManager.hideSoftInputFromWindow((currentFocus ?: window.decorView).windowToken, 0)
}

fun Activity.launchActivityIntent(intent: Intent) {
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        toast(R.string.no_app_found)
    }
}

fun String.toUri(): Uri = if (contains("://")) Uri.parse(this) else Uri.fromFile(File(this))

fun Activity.openEditorIntent(path: String, forceChooser: Boolean, applicationId: String) {
    val uri = path.toUri()
    // Inside apply, this is the Intent, but launchActivityIntent and getString resolve to the
    // Activity receiver.
    Intent(Intent.ACTION_EDIT).apply {
        setDataAndType(uri, path.getMimeType())
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // The output extra points at the same uri, so an editor may save over the source.
        putExtra(android.provider.MediaStore.EXTRA_OUTPUT, uri)
        launchActivityIntent(if (forceChooser) Intent.createChooser(this, getString(R.string.edit_with)) else this)
    }
}

fun Activity.sharePathIntent(path: String, applicationId: String) {
    Intent(Intent.ACTION_SEND).apply {
        type = path.getMimeType()
        putExtra(Intent.EXTRA_STREAM, path.toUri())
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        launchActivityIntent(Intent.createChooser(this, getString(R.string.share_via)))
    }
}

/**
 * Hex-encodes the 32 digest bytes as two lowercase digits each, giving 64 characters. The same
 * text always yields the same hash.
 */
fun String.getPasswordHash(): String =
    MessageDigest.getInstance("SHA-256").digest(toByteArray()).joinToString("") { "%02x".format(it) }

fun Activity.handleDeletePasswordProtection(callback: () -> Unit) =
    askForPassword(baseConfig.isDeletePasswordProtectionOn, baseConfig.deletePasswordHash, R.string.enter_password, callback)

/** Runs callback at once when protectionOn is false, else only after a password with the given hash is typed. */
fun Activity.askForPassword(protectionOn: Boolean, passwordHash: String, title: Int, callback: () -> Unit) {
    if (!protectionOn) {
        callback()
        return
    }

    enterPassword(title) {
        // On a mismatch only a toast is shown and callback does not run.
        if (it.getPasswordHash() == passwordHash) {
            callback()
        } else {
            toast(R.string.wrong_password)
        }
    }
}

/** Asks for a password under the given title and hands the typed text to callback on OK. */
fun Activity.enterPassword(title: Int, callback: (String) -> Unit) {
    val field = EditText(this)
    // The password variation masks the typed characters.
    field.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    AlertDialog.Builder(this)
        .setTitle(title)
        .setView(field)
        .setPositiveButton(R.string.ok) { _, _ -> callback(field.text.toString()) }
        .setNegativeButton(R.string.cancel, null)
        .show()
}

/**
 * An app that handles market links opens the page for this app's package name; without one, a
 * toast appears.
 */
fun Activity.launchStorePage() = launchActivityIntent(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
