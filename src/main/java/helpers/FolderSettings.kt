/*
 * Sort flags, the password settings of the excluded folders, and a way to gather every medium.
 */
package helpers

import models.Medium

/**
 * Each flag is a separate bit, so a sort kind can be ORed with SORT_DESCENDING, for example 2 or
 * 1024 = 1026.
 */
const val SORT_BY_NAME = 1
const val SORT_BY_DATE_MODIFIED = 2
const val SORT_BY_SIZE = 4
const val SORT_DESCENDING = 1024

var Config.isExcludedPasswordProtectionOn: Boolean
    get() = prefs.getBoolean("excluded_password_protection", false)
    set(on) = prefs.edit().putBoolean("excluded_password_protection", on).apply()

var Config.excludedPasswordHash: String
    get() = prefs.getString("excluded_password_hash", "")!!
    set(hash) = prefs.edit().putString("excluded_password_hash", hash).apply()

/** The media of every folder getDirectories finds. */
fun MediaFetcher.getAllMedia() = ArrayList<Medium>().also { getDirectories(it) }
