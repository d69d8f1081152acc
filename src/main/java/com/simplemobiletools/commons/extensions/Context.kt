/*
 * Context helpers for reading settings, showing toasts and building storage paths.
 */
package com.simplemobiletools.commons.extensions

import android.content.Context
import android.os.Environment
import android.widget.Toast
import com.simplemobiletools.commons.helpers.BaseConfig
import java.io.File

/**
 * Builds a new BaseConfig on each access, and all of them read the same "Prefs" store.
 */
val Context.baseConfig: BaseConfig get() = BaseConfig.newInstance(this)

fun Context.toast(id: Int, length: Int = Toast.LENGTH_SHORT) = toast(getString(id), length)

fun Context.toast(msg: String, length: Int = Toast.LENGTH_SHORT) {
    // Uses the application context, so the toast holds no reference to an activity.
    Toast.makeText(applicationContext, msg, length).show()
}

fun Context.toastLong(msg: String, length: Int = Toast.LENGTH_LONG) = toast(msg, length)

/**
 * trimEnd drops a trailing slash, so callers can append "/name".
 */
fun Context.getInternalStoragePath(): String = Environment.getExternalStorageDirectory().absolutePath.trimEnd('/')

/**
 * Only builds the path; nothing here creates the folder.
 */
fun Context.getRecycleBinPath(): String = File(filesDir, ".trash").absolutePath

fun Context.getDoesFilePathExist(path: String, otgPathToUse: String? = null) = File(path).exists()
