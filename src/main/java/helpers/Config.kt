/*
 * Typed access to the app's settings, stored in BaseConfig's SharedPreferences. Every getter reads
 * prefs afresh and every setter writes with apply, so a read right after a set already sees the
 * new value while the disk write finishes later. Instances keep no state of their own, which lets
 * newInstance make a new one on each call.
 */
package helpers

import android.content.Context
import com.simplemobiletools.commons.helpers.BaseConfig

class Config(context: Context) : BaseConfig(context) {
    companion object {
        fun newInstance(context: Context) = Config(context)
    }

    fun getDisplayFileNames() = prefs.getBoolean(DISPLAY_FILE_NAMES, false)

    fun setDisplayFileNames(displayFileNames: Boolean) = prefs.edit().putBoolean(DISPLAY_FILE_NAMES, displayFileNames).apply()

    fun getTemporarilyShowExcluded() = prefs.getBoolean(TEMPORARILY_SHOW_EXCLUDED, false)

    fun setTemporarilyShowExcluded(temporarilyShowExcluded: Boolean) = prefs.edit().putBoolean(TEMPORARILY_SHOW_EXCLUDED, temporarilyShowExcluded).apply()

    /**
     * A missing key reads as the empty string; the !! holds because a non-null default is passed.
     */
    fun getDefaultFolder() = prefs.getString(DEFAULT_FOLDER, "")!!

    fun setDefaultFolder(defaultFolder: String) = prefs.edit().putString(DEFAULT_FOLDER, defaultFolder).apply()

    var showHidden: Boolean
        get() = prefs.getBoolean(SHOW_HIDDEN_MEDIA, false)
        set(showHidden) = prefs.edit().putBoolean(SHOW_HIDDEN_MEDIA, showHidden).apply()

    var temporarilyShowHidden: Boolean
        get() = prefs.getBoolean(TEMPORARILY_SHOW_HIDDEN, false)
        set(temporarilyShowHidden) = prefs.edit().putBoolean(TEMPORARILY_SHOW_HIDDEN, temporarilyShowHidden).apply()

    var lastFilepickerPath: String
        get() = prefs.getString(LAST_FILEPICKER_PATH, "")!!
        set(lastFilepickerPath) = prefs.edit().putString(LAST_FILEPICKER_PATH, lastFilepickerPath).apply()

    /**
     * Returns a copy, because a set handed out by SharedPreferences must not be changed in place;
     * callers change the copy and assign it back to store it.
     */
    var includedFolders: MutableSet<String>
        get() = HashSet(prefs.getStringSet(INCLUDED_FOLDERS, emptySet())!!)
        set(includedFolders) = prefs.edit().putStringSet(INCLUDED_FOLDERS, includedFolders).apply()

    var excludedFolders: MutableSet<String>
        get() = HashSet(prefs.getStringSet(EXCLUDED_FOLDERS, emptySet())!!)
        set(excludedFolders) = prefs.edit().putStringSet(EXCLUDED_FOLDERS, excludedFolders).apply()

    /**
     * Defaults to every media type, the OR of all TYPE_ bits.
     */
    var filterMedia: Int
        get() = prefs.getInt(FILTER_MEDIA, TYPE_DEFAULT_FILTER)
        set(filterMedia) = prefs.edit().putInt(FILTER_MEDIA, filterMedia).apply()

    var dirColumnCnt: Int
        get() = prefs.getInt(DIR_COLUMN_CNT, 3)
        set(dirColumnCnt) = prefs.edit().putInt(DIR_COLUMN_CNT, dirColumnCnt).apply()

    /**
     * 0 is returned when nothing was stored, so no SORT_ flag bit is set.
     */
    var directorySorting: Int
        get() = prefs.getInt(DIRECTORY_SORT_ORDER, 0)
        set(directorySorting) = prefs.edit().putInt(DIRECTORY_SORT_ORDER, directorySorting).apply()
}

/**
 * Preference keys; renaming one loses whatever was stored under the old key.
 */
private const val DISPLAY_FILE_NAMES = "display_file_names"
private const val TEMPORARILY_SHOW_EXCLUDED = "temporarily_show_excluded"
private const val DEFAULT_FOLDER = "default_folder"
private const val SHOW_HIDDEN_MEDIA = "show_hidden_media"
private const val TEMPORARILY_SHOW_HIDDEN = "temporarily_show_hidden"
private const val LAST_FILEPICKER_PATH = "last_filepicker_path"
private const val INCLUDED_FOLDERS = "included_folders"
private const val EXCLUDED_FOLDERS = "excluded_folders"
private const val FILTER_MEDIA = "filter_media"
private const val DIR_COLUMN_CNT = "dir_column_cnt"
private const val DIRECTORY_SORT_ORDER = "directory_sort_order"
