/*
 * Asks the launcher to pin a shortcut that opens the given path in the viewer. The icon is the
 * drawable rendered into a bitmap, and the label is the medium's name.
 */
package db

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import com.shuangxiang.gallery.activities.ViewPagerActivity
import models.Medium

class ShortcutTask(
    val activity: ViewPagerActivity, val path: String, val medium: Medium, val drawable: Drawable, val manager: ShortcutManager
) : () -> Unit {
    override fun invoke() {
        // A drawable with no intrinsic size (0 or -1) still gets a 1-pixel bitmap, since
        // createBitmap rejects sizes that are not positive.
        val size = maxOf(drawable.intrinsicWidth, 1)
        val bitmap = Bitmap.createBitmap(size, maxOf(drawable.intrinsicHeight, 1), Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(Canvas(bitmap))
        val intent = Intent(activity, ViewPagerActivity::class.java).setAction(Intent.ACTION_VIEW).putExtra("path", path)
        // The path is the shortcut id, so pinning the same path again refers to the same shortcut.
        val shortcut = ShortcutInfo.Builder(activity, path)
            .setShortLabel(medium.name)
            .setIcon(Icon.createWithBitmap(bitmap))
            .setIntent(intent)
            .build()
        // No callback is passed, so the app is not told whether the user accepted the pin.
        manager.requestPinShortcut(shortcut, null)
    }
}
