/*
 * Typed settings kept in a private shared preferences file named "Prefs". Each property reads its
 * key on every get and falls back to a default when the key is absent. Each set writes with apply,
 * which updates memory at once and saves to disk in the background.
 */
package com.simplemobiletools.commons.helpers

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color

open class BaseConfig(val context: Context) {
    /**
     * Context.getSharedPreferences returns one cached instance per name, so separate BaseConfig
     * objects share the same data.
     */
    val prefs: SharedPreferences = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE)

    companion object {
        // Returns a new object each time; nothing is cached here.
        fun newInstance(context: Context) = BaseConfig(context)
    }

    var isDeletePasswordProtectionOn: Boolean
        get() = prefs.getBoolean("delete_password_protection", false)
        set(on) = prefs.edit().putBoolean("delete_password_protection", on).apply()

    /**
     * The non-null default keeps the !! from failing when the key was never written.
     */
    var deletePasswordHash: String
        get() = prefs.getString("delete_password_hash", "")!!
        set(hash) = prefs.edit().putString("delete_password_hash", hash).apply()

    var textColor: Int
        get() = prefs.getInt("text_color", Color.parseColor("#FF333333"))
        set(color) = prefs.edit().putInt("text_color", color).apply()

    var backgroundColor: Int
        get() = prefs.getInt("background_color", Color.WHITE)
        set(color) = prefs.edit().putInt("background_color", color).apply()

    var primaryColor: Int
        get() = prefs.getInt("primary_color", Color.parseColor("#FFF57C00"))
        set(color) = prefs.edit().putInt("primary_color", color).apply()

    var accentColor: Int
        get() = prefs.getInt("accent_color", Color.parseColor("#FFF57C00"))
        set(color) = prefs.edit().putInt("accent_color", color).apply()

    var appIconColor: Int
        get() = prefs.getInt("app_icon_color", Color.parseColor("#FFF57C00"))
        set(color) = prefs.edit().putInt("app_icon_color", color).apply()

    /**
     * Reads as VIEW_TYPE_GRID until another type is saved.
     */
    var viewType: Int
        get() = prefs.getInt("view_type", VIEW_TYPE_GRID)
        set(viewType) = prefs.edit().putInt("view_type", viewType).apply()

    /**
     * The pattern is passed to DateFormat.format, so it uses that class's pattern letters.
     */
    var dateFormat: String
        get() = prefs.getString("date_format", "dd.MM.yyyy")!!
        set(format) = prefs.edit().putString("date_format", format).apply()

    var use24HourFormat: Boolean
        get() = prefs.getBoolean("use_24_hour_format", true)
        set(use) = prefs.edit().putBoolean("use_24_hour_format", use).apply()

    /**
     * RateStarsDialog sets this once any star is tapped.
     */
    var wasAppRated: Boolean
        get() = prefs.getBoolean("was_app_rated", false)
        set(rated) = prefs.edit().putBoolean("was_app_rated", rated).apply()
}
