/*
 * Stores favorite paths in the favorites table using raw SQL on a Room database. Writes go through
 * execute, which runs each statement in its own transaction. Reads go straight to a query cursor.
 */
package databases

import androidx.room.RoomDatabase

interface FavoritesDao {
    fun insert(path: String)

    fun getFavoritePaths(): List<String>

    fun deleteFavoritePath(path: String)
}

class FavoritesDaoImpl(private val db: RoomDatabase) : FavoritesDao {
    /**
     * Because full_path has a unique index, inserting a path that is already a favorite replaces
     * its row instead of adding a second one.
     */
    override fun insert(path: String) = execute("INSERT OR REPLACE INTO `favorites` (`full_path`) VALUES (?)", path)

    override fun getFavoritePaths() = db.query("SELECT `full_path` FROM `favorites`", null).use { cursor ->
        ArrayList<String>().apply { while (cursor.moveToNext()) add(cursor.getString(0)) }
    }

    override fun deleteFavoritePath(path: String) = execute("DELETE FROM `favorites` WHERE `full_path` = ?", path)

    /**
     * The args are bound in order to the '?' placeholders in sql.
     */
    private fun execute(sql: String, vararg args: Any) {
        db.runInTransaction { db.openHelper.writableDatabase.execSQL(sql, args) }
    }
}
