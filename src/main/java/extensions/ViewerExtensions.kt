/*
 * Viewer actions on files: moving media into and out of the recycle bin with their database rows
 * following them, saving and resizing bitmaps, and handing paths to other apps through view,
 * attach, share, map and settings intents. Rows follow files through updateDbPath, which
 * moveToBinOrDelete and restoreRecycleBinPaths call only after a rename has succeeded. Restoring,
 * shortcut icons and resizing run on a background thread and post their callbacks back to the UI
 * thread with runOnUiThread.
 */
package extensions

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.media.ExifInterface
import android.net.Uri
import android.provider.Settings
import com.shuangxiang.gallery.R
import com.shuangxiang.gallery.activities.SettingsActivity
import com.shuangxiang.gallery.activities.ViewPagerActivity
import com.simplemobiletools.commons.extensions.getImageResolution
import com.simplemobiletools.commons.extensions.getMimeType
import com.simplemobiletools.commons.extensions.getRecycleBinPath
import com.simplemobiletools.commons.extensions.launchActivityIntent
import com.simplemobiletools.commons.extensions.sharePathIntent
import com.simplemobiletools.commons.extensions.toUri
import com.simplemobiletools.commons.extensions.toast
import com.simplemobiletools.commons.helpers.ensureBackgroundThread
import db.RestoreTask
import db.ShortcutTask
import helpers.useRecycleBin

import models.Medium
import java.io.File
import java.io.FileOutputStream

/**
 * Package name handed to sharePathIntent in sharePath.
 */
private const val APP_ID = "com.shuangxiang.gallery"


/** The DB row of medium follows its file to newPath. */
fun Context.updateDbPath(medium: Medium, newPath: String) {
    // The old row is deleted and a copy with a null id is inserted, so the database assigns a
    // fresh id; name and parentPath come from the new path, with an empty parent when the path has
    // none.
    val file = File(newPath)
    getMediaDao().deleteMediumPath(medium.path)
    getMediaDao().insertAll(listOf(medium.copy(id = null, name = file.name, path = newPath, parentPath = file.parent ?: "")))
}

/** Moves the file to the recycle bin, its row following it, or deletes both (bin off, or already in it). Off the main thread. */
fun Context.moveToBinOrDelete(medium: Medium): Boolean {
    val path = medium.path
    val binPath = getRecycleBinPath()
    // The bin keeps each file under its full original path, so bin path B and file /sdcard/a.jpg
    // give B/sdcard/a.jpg. A file that is already under the bin path is deleted for good rather
    // than nested again.
    if (config.useRecycleBin && !path.startsWith(binPath)) {
        val target = File(binPath + path)
        target.parentFile?.mkdirs()
        // The row moves only when renameTo succeeds; a failed rename leaves both file and row as
        // they were and returns false.
        return File(path).renameTo(target).also { if (it) updateDbPath(medium, target.path) }
    }
    // The row is removed only when the file delete succeeded.
    return File(path).delete().also { if (it) deleteDbPath(path) }
}

fun Bitmap.saveTo(path: String) {
    // The format comes from the extension, ignoring case; a path with no dot yields the whole path
    // as its "extension" and so falls to JPEG.
    val format = when (path.substringAfterLast('.').lowercase()) {
        "png" -> Bitmap.CompressFormat.PNG
        "webp" -> Bitmap.CompressFormat.WEBP_LOSSLESS
        else -> Bitmap.CompressFormat.JPEG
    }
    // Parent folders are created first, since FileOutputStream does not create them; use closes
    // the stream even if compress throws.
    File(path).parentFile?.mkdirs()
    FileOutputStream(path).use { compress(format, 90, it) }
}

fun Activity.openPath(path: String, forceChooser: Boolean) {
    val intent = Intent(Intent.ACTION_VIEW).setDataAndType(path.toUri(), path.getMimeType())
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // With forceChooser the user picks an app every time under the open_with title; otherwise the
    // plain intent may go straight to a default handler.
    launchActivityIntent(if (forceChooser) Intent.createChooser(intent, getString(R.string.open_with)) else intent)
}

fun Activity.setAs(path: String) {
    val mimeType = path.getMimeType()
    // The MIME type is sent both as the intent type and in a "mimeType" extra.
    val intent = Intent(Intent.ACTION_ATTACH_DATA).setDataAndType(path.toUri(), mimeType)
        .putExtra("mimeType", mimeType).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(Intent.createChooser(intent, getString(R.string.set_as)))
}

fun Activity.sharePath(path: String) = sharePathIntent(path, APP_ID)

fun Activity.showFileOnMap(path: String) {
    // Any failure to open or parse the file, including a null stream through !!, yields null and
    // is reported the same way as a file without coordinates.
    val exif = try {
        contentResolver.openInputStream(path.toUri())!!.use { ExifInterface(it) }
    } catch (e: Exception) {
        null
    }
    val latLong = FloatArray(2)
    if (exif?.getLatLong(latLong) != true) {
        toast(R.string.no_location_found)
        return
    }
    // The same latitude and longitude go into both the geo point and its q query.
    val uri = Uri.parse("geo:${latLong[0]},${latLong[1]}?q=${latLong[0]},${latLong[1]}")
    launchActivityIntent(Intent(Intent.ACTION_VIEW, uri))
}

fun Activity.runWithFileAccess(callback: () -> Unit) {
    val appOps = getSystemService(AppOpsManager::class.java)!!
    // Only MODE_ALLOWED runs the callback; every other mode skips it and opens this app's
    // all-files-access settings page instead, so the caller has to ask again afterwards.
    if (appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, applicationInfo.uid, packageName) == AppOpsManager.MODE_ALLOWED) {
        callback()
    } else {
        launchActivityIntent(Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:$packageName")))
    }
}

fun Activity.launchSettings() {
    startActivity(Intent(applicationContext, SettingsActivity::class.java))
}

fun Activity.restoreRecycleBinPaths(paths: ArrayList<String>, callback: RestoreTask) {
    ensureBackgroundThread {
        val binPath = getRecycleBinPath()
        // Paths outside the bin are skipped. Each file returns to its bin path with the bin prefix
        // removed, and its parent folders are recreated first.
        paths.filter { it.startsWith(binPath) }.forEach { path ->
            val original = path.removePrefix(binPath)
            File(original).parentFile?.mkdirs()
            if (File(path).renameTo(File(original))) {
                // The row is found among its bin folder's rows by exact path; a file without a row
                // is still restored but gets no row.
                getMediaDao().getMediaFromPath(File(path).parent ?: "").find { it.path == path }?.let { updateDbPath(it, original) }
            }
        }
        // Runs once after every path has been tried, whether or not each rename succeeded.
        runOnUiThread(callback)
    }
}

fun Activity.loadShortcutIcon(path: String, drawable: Drawable, callback: ShortcutTask) {
    ensureBackgroundThread {
        // The sample size is the image's short side divided by the icon size: a 4000×3000 image
        // with a 192 px icon gives 3000/192 = 15, which BitmapFactory rounds down to 8. An unknown
        // resolution gives 0 and so 1.
        val size = resources.getDimensionPixelSize(android.R.dimen.app_icon_size)
        val resolution = path.getImageResolution(this)
        val options = BitmapFactory.Options().apply {
            inSampleSize = maxOf(1, (resolution?.let { minOf(it.x, it.y) } ?: 0) / size)
        }
        // A file that fails to decode leaves the layer as it was; drawable must be a LayerDrawable
        // with a shortcut_image layer, or the cast throws on the background thread.
        BitmapFactory.decodeFile(path, options)?.let {
            (drawable as LayerDrawable).setDrawableByLayerId(R.id.shortcut_image, BitmapDrawable(resources, it))
        }
        runOnUiThread(callback)
    }
}

/**
 * Function object that is given the chosen size and output path. It decodes the original at path,
 * scales it to exactly size.x by size.y with filtering (so the aspect ratio is kept only if the
 * given size keeps it), saves it to newPath, then refreshes the activity and runs callback on the
 * UI thread.
 */
class ResizedImageCallback(val activity: ViewPagerActivity, val path: String, val callback: (() -> Unit)?) : (Point, String) -> Unit {
    override fun invoke(size: Point, newPath: String) {
        ensureBackgroundThread {
            val bitmap = BitmapFactory.decodeFile(path)
            // An undecodable file shows a toast and stops there; neither refresh nor callback
            // runs.
            if (bitmap == null) {
                activity.runOnUiThread { activity.toast(R.string.unknown_error_occurred) }
                return@ensureBackgroundThread
            }
            val resized = Bitmap.createScaledBitmap(bitmap, size.x, size.y, true)
            resized.saveTo(newPath)
            activity.runOnUiThread {
                activity.refresh()
                callback?.invoke()
            }
        }
    }
}
