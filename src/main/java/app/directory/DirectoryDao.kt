/*
 * Declares the storage operations on folder entries, most of them keyed by path: insert, update
 * metadata or path, read a thumbnail, delete, and list all.
 */
package app.directory

import models.DirectoryEntry

interface DirectoryDao {
    fun insert(entry: DirectoryEntry)

    fun insertAll(entries: ArrayList<DirectoryEntry>)

    fun updateMetadata(path: String, thumbnail: String, mediaCount: Int, lastModified: Long, dateTaken: Long, size: Long, mediaTypes: Int, sortValue: String)

    fun deleteByPath(path: String)

    fun getThumbnail(path: String): String?

    fun updatePath(thumbnail: String, filename: String, newPath: String, oldPath: String)

    fun deleteRecycleBin()

    fun getAll(): ArrayList<DirectoryEntry>
}
