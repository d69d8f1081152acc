/*
 * Shared helpers for the Robolectric tests. They write media files under the emulated external
 * storage, start activities through ActivityController and keep each controller for later
 * lifecycle calls. They also run the main looper until a condition holds, reach toolbar items and
 * the latest dialog, and walk view trees. Database work runs on a separate thread that is joined
 * before returning. Controllers are recorded only in start, which launcher and startResolved also
 * use.
 */
package com.shuangxiang.gallery.folders

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Both getters are read again on every access.
 */
val app get() = RuntimeEnvironment.getApplication()
val storage: File get() = Environment.getExternalStorageDirectory()

/** Writes a small PNG (or any other file by its extension) and returns it. */
fun makeFile(dir: String, name: String, bytes: Int = 0): File {
    // Missing parent folders are created, so any nested dir path works.
    val file = File(storage, "$dir/$name").apply { parentFile!!.mkdirs() }
    if (name.endsWith(".png")) {
        // PNG names get a real encoded 4x4 bitmap.
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    } else {
        // Other files are filled with zeros; with the default byte count, the file is empty.
        file.writeBytes(ByteArray(bytes))
    }
    return file
}

/** Runs the main looper until cond holds, letting background threads post their results. */
fun waitFor(cond: () -> Boolean) {
    // 1500 rounds with a 10 ms sleep give at least 15 seconds before the timeout.
    repeat(1500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (cond()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

/**
 * start adds entries here, and none are removed in this code.
 */
val controllers = HashMap<Activity, ActivityController<*>>()

fun <T : Activity> start(intent: Intent): T {
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent.component!!.className) as Class<T>
    // setup takes the activity through create, start and resume before it is returned.
    return Robolectric.buildActivity(cls, intent).setup().also { controllers[it.get()] = it }.get()
}

/** Starts the activity the system picks for an implicit intent. */
fun <T : Activity> startResolved(intent: Intent): T = start(intent.setClassName(app, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name))

fun <T : Activity> launcher(): T = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

/**
 * Takes the next intent this activity started, so repeated calls move through them in order.
 */
fun Activity.next(): Intent = shadowOf(this).nextStartedActivity

fun clickMenu(toolbar: android.widget.Toolbar, id: Int) = toolbar.menu.performIdentifierAction(id, 0)

fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

fun AlertDialog.ok() {
    getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    // Idling lets work posted by the button's click run before the caller checks results.
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Depth-first, with each view before its children.
 */
fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

/**
 * Throws if no view of type T matches pred.
 */
inline fun <reified T : View> View.first(pred: (T) -> Boolean = { true }): T = all().filterIsInstance<T>().first(pred)

/**
 * Skips text views that are not VISIBLE and keeps tree order.
 */
fun View.texts() = all().filterIsInstance<TextView>().filter { it.visibility == View.VISIBLE }.map { it.text.toString() }

/** Runs f on another thread, as the database wants. */
fun <T> bg(f: () -> T): T {
    var result: T? = null
    // join blocks until f has finished and written its result.
    Thread { result = f() }.apply { start() }.join()
    @Suppress("UNCHECKED_CAST")
    return result as T
}
