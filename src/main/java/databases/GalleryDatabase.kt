/*
 * A Room database for folders, media and favorites, handed out as a single instance by
 * getInstance. The lock on the companion means concurrent first calls build only one database.
 */
package databases

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.directory.DirectoryDao

abstract class GalleryDatabase : RoomDatabase() {
    abstract fun directoryDao(): DirectoryDao

    abstract fun mediaDao(): MediaDao

    abstract fun favoritesDao(): FavoritesDao

    companion object {
        private var db: GalleryDatabase? = null
        private var app: Context? = null

        fun getInstance(context: Context): GalleryDatabase = synchronized(this) {
            // one database per application object
            val appContext = context.applicationContext
            // A new database is built when none exists yet, or when the application context is not
            // the same object as the stored one.
            if (db == null || app !== appContext) {
                db = Room.databaseBuilder(appContext, GalleryDatabase::class.java, "gallery.db").build()
                app = appContext
            }
            db!!
        }
    }
}
