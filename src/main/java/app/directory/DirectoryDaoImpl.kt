/*
 * Implements data access for the directories table on a Room database. The constructor prepares
 * one insert adapter and four reusable write statements, and each public method binds its
 * arguments, runs one statement and cleans up. Every write first checks that it is not inside a
 * suspending transaction. It then runs in its own transaction, which commits only if the statement
 * finishes without throwing, so a failure rolls the change back. Reads take a pooled query, read
 * the cursor by column position and close both in a finally block.
 */
package app.directory

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import models.DirectoryEntry

@Suppress("UNCHECKED_CAST") @SuppressWarnings("unchecked", "deprecation")
class DirectoryDaoImpl(val __db: RoomDatabase) : DirectoryDao {
  /**
   * Writes whole entries with INSERT OR REPLACE, so an entry that clashes with an existing row on
   * a unique or primary key replaces that row instead of failing.
   */
  val __insertAdapterOfDirectoryEntry: EntityInsertionAdapter<DirectoryEntry>

  /**
   * Each shared statement is compiled once and reused, so every acquire must be paired with a
   * release for later calls to get it back.
   */
  val __preparedStmtOfDeleteByPath: SharedSQLiteStatement

  val __preparedStmtOfUpdateMetadata: SharedSQLiteStatement

  val __preparedStmtOfUpdatePath: SharedSQLiteStatement

  val __preparedStmtOfDeleteRecycleBin: SharedSQLiteStatement

  init {
    this.__insertAdapterOfDirectoryEntry = object : EntityInsertionAdapter<DirectoryEntry>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `directories` (`id`,`path`,`thumbnail`,`filename`,`media_count`,`last_modified`,`date_taken`,`size`,`location`,`media_types`,`sort_value`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Positions 1 to 11 follow the column list in the insert query, so adding or reordering a
      // column means changing both together.
      public override fun bind(statement: SupportSQLiteStatement, value: DirectoryEntry): Unit {
        // A null id is bound as SQL NULL rather than as a number.
        if (value.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, value.id!!.toLong())
        }
        statement.bindString(2, value.path)
        statement.bindString(3, value.thumbnail)
        statement.bindString(4, value.filename)
        statement.bindLong(5, value.mediaCount.toLong())
        statement.bindLong(6, value.lastModified)
        statement.bindLong(7, value.dateTaken)
        statement.bindLong(8, value.size)
        statement.bindLong(9, value.location.toLong())
        statement.bindLong(10, value.mediaTypes.toLong())
        statement.bindString(11, value.sortValue)
      }
    }
    this.__preparedStmtOfDeleteByPath = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "DELETE FROM directories WHERE path = ? COLLATE NOCASE"
    }
    this.__preparedStmtOfUpdateMetadata = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // Rewrites every stored field except id, filename, path and location. With OR REPLACE, a
        // row that would break a uniqueness rule is removed instead of the update failing.
        val _query: String = "UPDATE OR REPLACE directories SET thumbnail = ?, media_count = ?, last_modified = ?, date_taken = ?, size = ?, media_types = ?, sort_value = ? WHERE path = ? COLLATE NOCASE"
        return _query
      }
    }
    this.__preparedStmtOfUpdatePath = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // The new path is parameter 3 and the old path is parameter 4, so renaming a directory
        // from /a to /b binds /b at 3 and /a at 4.
        val _query: String = "UPDATE directories SET thumbnail = ?, filename = ?, path = ? WHERE path = ? COLLATE NOCASE"
        return _query
      }
    }
    this.__preparedStmtOfDeleteRecycleBin = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // The path is a fixed literal, so this statement binds no parameters before it runs.
        val _query: String = "DELETE FROM directories WHERE path = 'recycle_bin' COLLATE NOCASE"
        return _query
      }
    }
  }

  public override fun insert(entry: DirectoryEntry): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertAdapterOfDirectoryEntry.insert(entry)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * The whole list goes through one transaction, so if any row fails, none of the rows are kept.
   */
  public override fun insertAll(entries: ArrayList<DirectoryEntry>): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertAdapterOfDirectoryEntry.insert(entries)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun updateMetadata(
    path: String,
    thumbnail: String,
    mediaCount: Int,
    lastModified: Long,
    dateTaken: Long,
    size: Long,
    mediaTypes: Int,
    sortValue: String,
  ): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateMetadata.acquire()
    var _argIndex: Int = 1
    _stmt.bindString(_argIndex, thumbnail)
    _argIndex = 2
    _stmt.bindLong(_argIndex, mediaCount.toLong())
    _argIndex = 3
    _stmt.bindLong(_argIndex, lastModified)
    _argIndex = 4
    _stmt.bindLong(_argIndex, dateTaken)
    _argIndex = 5
    _stmt.bindLong(_argIndex, size)
    _argIndex = 6
    _stmt.bindLong(_argIndex, mediaTypes.toLong())
    _argIndex = 7
    _stmt.bindString(_argIndex, sortValue)
    _argIndex = 8
    _stmt.bindString(_argIndex, path)
    // The release sits in an outer finally, so the shared statement is returned even when starting
    // the transaction or executing the update throws.
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfUpdateMetadata.release(_stmt)
    }
  }

  public override fun deleteByPath(path: String): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByPath.acquire()
    var _argIndex: Int = 1
    // NOCASE folds ASCII letters, so deleting "/DCIM" also removes a row stored as "/dcim".
    _stmt.bindString(_argIndex, path)
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteByPath.release(_stmt)
    }
  }

  public override fun getThumbnail(path: String): String? {
    // Unlike the writes, this comparison has no NOCASE, so "/DCIM" does not find a row stored as
    // "/dcim".
    val _sql: String = "SELECT thumbnail FROM directories WHERE path = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, path)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = __db.query(_statement, null)
    try {
      val _result: String?
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null
        } else {
          _result = _cursor.getString(0)
        }
      } else {
        _result = null
      }
      return _result
    } finally {
      // Both cleanups run in finally, so an exception while reading still closes the cursor and
      // releases the query object.
      _cursor.close()
      _statement.release()
    }
  }

  public override fun updatePath(
    thumbnail: String,
    filename: String,
    newPath: String,
    oldPath: String,
  ): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdatePath.acquire()
    var _argIndex: Int = 1
    _stmt.bindString(_argIndex, thumbnail)
    _argIndex = 2
    _stmt.bindString(_argIndex, filename)
    _argIndex = 3
    _stmt.bindString(_argIndex, newPath)
    _argIndex = 4
    _stmt.bindString(_argIndex, oldPath)
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfUpdatePath.release(_stmt)
    }
  }

  public override fun deleteRecycleBin(): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteRecycleBin.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteRecycleBin.release(_stmt)
    }
  }

  public override fun getAll(): ArrayList<DirectoryEntry> {
    // There is no ORDER BY, so rows come back in whatever order the database yields them.
    val _sql: String = "SELECT path, thumbnail, filename, media_count, last_modified, date_taken, size, location, media_types, sort_value FROM directories"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = __db.query(_statement, null)
    try {
      // getCount only sizes the list up front; rows are still added one per cursor step.
      val _result: ArrayList<DirectoryEntry> = ArrayList<DirectoryEntry>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        // The id column is not selected, so the entry keeps its default id
        val _item: DirectoryEntry = DirectoryEntry()
        val _tmpPath: String
        // Columns are read by index 0 to 9 in the SELECT order, so the query string and these
        // reads must change together.
        _tmpPath = _cursor.getString(0)
        _item.path = _tmpPath
        val _tmpThumbnail: String
        _tmpThumbnail = _cursor.getString(1)
        _item.thumbnail = _tmpThumbnail
        val _tmpFilename: String
        _tmpFilename = _cursor.getString(2)
        _item.filename = _tmpFilename
        val _tmpMediaCount: Int
        _tmpMediaCount = _cursor.getInt(3)
        _item.mediaCount = _tmpMediaCount
        val _tmpLastModified: Long
        _tmpLastModified = _cursor.getLong(4)
        _item.lastModified = _tmpLastModified
        val _tmpDateTaken: Long
        _tmpDateTaken = _cursor.getLong(5)
        _item.dateTaken = _tmpDateTaken
        val _tmpSize: Long
        _tmpSize = _cursor.getLong(6)
        _item.size = _tmpSize
        val _tmpLocation: Int
        _tmpLocation = _cursor.getInt(7)
        _item.location = _tmpLocation
        val _tmpMediaTypes: Int
        _tmpMediaTypes = _cursor.getInt(8)
        _item.mediaTypes = _tmpMediaTypes
        val _tmpSortValue: String
        _tmpSortValue = _cursor.getString(9)
        _item.sortValue = _tmpSortValue
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }
}
