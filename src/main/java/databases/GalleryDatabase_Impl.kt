/*
 * Supplies the Room database's schema, open helper and DAOs by hand. createOpenHelper wires up a
 * callback that creates the tables when the database is first made and starts the invalidation
 * tracker each time it opens. The DAOs are created on demand against this instance and share its
 * open helper. TABLE_NAMES must list the same tables as TABLES, because both the tracker and
 * clearAllTables rely on it.
 */
package databases

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.directory.DirectoryDao
import app.directory.DirectoryDaoImpl

/** Hand-written implementation that Room.databaseBuilder finds by the "_Impl" suffix. */
class GalleryDatabase_Impl : GalleryDatabase() {
    /**
     * Each DAO is built on first request and reused after that.
     */
    private val directoryDao by lazy { DirectoryDaoImpl(this) }
    private val mediaDao by lazy { MediaDaoImpl(this) }
    private val favoritesDao by lazy { FavoritesDaoImpl(this) }

    override fun directoryDao(): DirectoryDao = directoryDao

    override fun mediaDao(): MediaDao = mediaDao

    override fun favoritesDao(): FavoritesDao = favoritesDao

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The helper opens at schema version 1; onUpgrade has no body, so no migration steps run.
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                // Each CREATE uses IF NOT EXISTS, so the statements can run against a file that
                // already holds some of the tables.
                TABLES.forEach { db.execSQL(it) }
            }

            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}

            override fun onOpen(db: SupportSQLiteDatabase) {
                // Hands the opened database to Room so its invalidation tracker can start watching
                // the listed tables.
                internalInitInvalidationTracker(db)
            }
        }
        // The context and file name come from Room's configuration, so the name passed to
        // databaseBuilder becomes the database file.
        val helperConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        return config.sqliteOpenHelperFactory.create(helperConfig)
    }

    override fun createInvalidationTracker() = InvalidationTracker(this, *TABLE_NAMES)

    /**
     * Every row is deleted inside one transaction, so a failure rolls back all the tables
     * together.
     */
    override fun clearAllTables() {
        runInTransaction {
            TABLE_NAMES.forEach { openHelper.writableDatabase.execSQL("DELETE FROM `$it`") }
        }
    }

    companion object {
        private val TABLE_NAMES = arrayOf("directories", "media", "favorites")
        /**
         * The unique indexes on path and full_path are what let the DAOs' INSERT OR REPLACE
         * statements overwrite the existing row for the same path.
         */
        private val TABLES = listOf(
            "CREATE TABLE IF NOT EXISTS `directories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `path` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `filename` TEXT NOT NULL, `media_count` INTEGER NOT NULL, `last_modified` INTEGER NOT NULL, `date_taken` INTEGER NOT NULL, `size` INTEGER NOT NULL, `location` INTEGER NOT NULL, `media_types` INTEGER NOT NULL, `sort_value` TEXT NOT NULL)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_directories_path` ON `directories` (`path`)",
            "CREATE TABLE IF NOT EXISTS `media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `filename` TEXT NOT NULL, `full_path` TEXT NOT NULL, `parent_path` TEXT NOT NULL, `last_modified` INTEGER NOT NULL, `date_taken` INTEGER NOT NULL, `size` INTEGER NOT NULL, `type` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_media_full_path` ON `media` (`full_path`)",
            "CREATE TABLE IF NOT EXISTS `favorites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `full_path` TEXT NOT NULL)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_favorites_full_path` ON `favorites` (`full_path`)",
        )
    }
}
