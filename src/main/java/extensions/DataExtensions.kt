/*
 * Gives any Context the app's Config, the shared GalleryDatabase and its three DAOs, and keeps
 * media rows in step with favorites. Each read of config builds a new Config from the application
 * context, while galleryDB goes through GalleryDatabase.getInstance.
 */
package extensions

import android.content.Context
import app.directory.DirectoryDao
import databases.FavoritesDao
import databases.GalleryDatabase
import databases.MediaDao
import helpers.Config

val Context.config: Config get() = Config.newInstance(applicationContext)

val Context.galleryDB: GalleryDatabase get() = GalleryDatabase.getInstance(applicationContext)

fun Context.getDirectoryDao(): DirectoryDao = galleryDB.directoryDao()

fun Context.getMediaDao(): MediaDao = galleryDB.mediaDao()

fun Context.getFavoritesDao(): FavoritesDao = galleryDB.favoritesDao()

fun Context.deleteDbPath(path: String) = getMediaDao().deleteMediumPath(path)

fun Context.updateFavorite(path: String, isFavorite: Boolean) {
    if (isFavorite) {
        getFavoritesDao().insert(path)
    } else {
        getFavoritesDao().deleteFavoritePath(path)
    }
    // Runs in both branches, so the media row's favorite flag always matches the favorites table
    // after the insert or delete.
    getMediaDao().updateFavorite(path, isFavorite)
}
