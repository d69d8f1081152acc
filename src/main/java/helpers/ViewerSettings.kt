/*
 * Viewer settings in SharedPreferences: the recycle bin defaults to on and the slideshow interval
 * to 5.
 */
package helpers

var Config.useRecycleBin: Boolean
    get() = prefs.getBoolean("use_recycle_bin", true)
    set(useRecycleBin) = prefs.edit().putBoolean("use_recycle_bin", useRecycleBin).apply()

var Config.slideshowInterval: Int
    get() = prefs.getInt("slideshow_interval", 5)
    set(slideshowInterval) = prefs.edit().putInt("slideshow_interval", slideshowInterval).apply()
