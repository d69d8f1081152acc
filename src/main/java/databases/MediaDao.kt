/*
 * Reads and writes rows of the media table with hand-written SQL against the Room database.
 * insertAll binds each Medium into one compiled statement inside a single transaction. getMedia
 * turns query rows back into Medium objects, and the one-statement writes go through execute. The
 * column order in the INSERT and the SELECT matches the Medium constructor's argument order, so
 * all three must change together.
 */
package databases

import android.database.Cursor
import androidx.room.RoomDatabase
import models.Medium

interface MediaDao {
    fun insertAll(media: List<Medium>)

    fun getMediaFromPath(parentPath: String): ArrayList<Medium>

    /** The media whose paths start with folder + "/", at any depth (the recycle bin's). */
    fun getMediaUnderPath(folder: String): ArrayList<Medium>

    fun deleteMedia(vararg media: Medium)

    fun deleteMediumPath(path: String)

    fun updateFavorite(path: String, isFavorite: Boolean)
}

class MediaDaoImpl(private val db: RoomDatabase) : MediaDao {
    override fun insertAll(media: List<Medium>) {
        db.runInTransaction {
            // The statement is compiled once and reused for every medium; because full_path is
            // unique, a medium whose path is already stored replaces the old row.
            val stmt = db.compileStatement("INSERT OR REPLACE INTO `media` (`id`,`filename`,`full_path`,`parent_path`,`last_modified`,`date_taken`,`size`,`type`,`is_favorite`) VALUES (?,?,?,?,?,?,?,?,?)")
            for (medium in media) {
                // Bindings persist between executions, so they are cleared before each medium is
                // bound.
                stmt.clearBindings()
                // A null id binds NULL, which lets AUTOINCREMENT assign a new id; a set id keeps
                // that row's id.
                medium.id?.let { stmt.bindLong(1, it) } ?: stmt.bindNull(1)
                stmt.bindString(2, medium.name)
                stmt.bindString(3, medium.path)
                stmt.bindString(4, medium.parentPath)
                stmt.bindLong(5, medium.modified)
                stmt.bindLong(6, medium.taken)
                stmt.bindLong(7, medium.size)
                stmt.bindLong(8, medium.type.toLong())
                // Booleans are stored as 1 or 0, and getMedia reads them back by comparing with 1.
                stmt.bindLong(9, if (medium.isFavorite) 1L else 0L)
                stmt.executeInsert()
            }
        }
    }

    /**
     * This matches only direct children, because the stored parent_path must equal the argument
     * exactly.
     */
    override fun getMediaFromPath(parentPath: String) = getMedia("`parent_path` = ?", parentPath)

    /**
     * instr(...) = 1 means full_path starts with folder plus '/'. For folder '/a/bin' it matches
     * '/a/bin/x.jpg' and '/a/bin/s/y.jpg' but not '/a/binary/z.jpg', and '%' or '_' in the folder
     * name stay literal.
     */
    override fun getMediaUnderPath(folder: String) = getMedia("instr(`full_path`, ?) = 1", "$folder/")

    private fun getMedia(where: String, arg: String): ArrayList<Medium> {
        val media = ArrayList<Medium>()
        // where is pasted into the SQL text while arg is bound, so callers pass a fixed condition
        // containing exactly one '?'.
        db.query("SELECT `id`,`filename`,`full_path`,`parent_path`,`last_modified`,`date_taken`,`size`,`type`,`is_favorite` FROM `media` WHERE $where", arrayOf(arg)).use { cursor: Cursor ->
            while (cursor.moveToNext()) {
                media.add(Medium(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getLong(4),
                    cursor.getLong(5), cursor.getLong(6), cursor.getInt(7), cursor.getInt(8) == 1))
            }
        }
        return media
    }

    override fun deleteMedia(vararg media: Medium) {
        db.runInTransaction {
            // All deletions share one outer transaction; execute's own runInTransaction nests
            // inside it.
            media.forEach { execute("DELETE FROM `media` WHERE `full_path` = ?", it.path) }
        }
    }

    override fun deleteMediumPath(path: String) = execute("DELETE FROM `media` WHERE `full_path` = ?", path)

    override fun updateFavorite(path: String, isFavorite: Boolean) =
        execute("UPDATE `media` SET `is_favorite` = ? WHERE `full_path` = ?", if (isFavorite) 1L else 0L, path)

    /**
     * Each statement runs on the writable database inside a transaction, with args bound to the
     * '?' placeholders in order.
     */
    private fun execute(sql: String, vararg args: Any) {
        db.runInTransaction { db.openHelper.writableDatabase.execSQL(sql, args) }
    }
}
