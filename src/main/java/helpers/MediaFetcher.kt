/*
 * Scans storage for media by file extension. getDirectories walks the storage root and the
 * included folders to find media folders, builds a DirectoryEntry summary of each from
 * getMediaByDirectory, and can add each folder's media to a caller's list. Hidden-media,
 * type-filter and excluded-folder settings are read once when the fetcher is built, so a later
 * settings change needs a new fetcher. Favorites come from the database on first use.
 */
package helpers

import android.content.Context
import android.os.Environment
import com.simplemobiletools.commons.extensions.getRecycleBinPath
import extensions.config
import extensions.getFavoritesDao
import models.DirectoryEntry
import models.Medium
import java.io.File

/** Finds media by walking the storage (there is no MediaStore under Robolectric). Call off the main thread. */
class MediaFetcher(val context: Context) {
    private val config = context.config
    private val showHidden = config.showHidden || config.temporarilyShowHidden
    private val filter = config.filterMedia
    /**
     * Temporarily showing excluded folders turns exclusion off entirely.
     */
    private val excludedFolders = if (config.getTemporarilyShowExcluded()) emptySet() else config.excludedFolders
    /**
     * Lazy, so the favorites query runs only once media are listed, and at most once per fetcher.
     */
    private val favorites by lazy { context.getFavoritesDao().getFavoritePaths().toHashSet() }

    fun getMediaByDirectory(path: String): ArrayList<Medium> {
        val files = File(path).listFiles() ?: return ArrayList()
        // Only direct files count, not subfolders; dot-files are skipped unless hidden media are
        // shown, and a folder that can't be listed gives an empty list.
        return files.filter { it.isFile && (showHidden || !it.name.startsWith('.')) }.mapNotNullTo(ArrayList()) { file ->
            val type = getMediaType(file.name)
            // The medium's type bit must be set in filter: with filter 3 (images and videos), a
            // .gif of type 4 is dropped.
            if (type and filter == 0) {
                null
            } else {
                val modified = file.lastModified()
                // Both the modified and taken fields get the file's last-modified time.
                Medium(null, file.name, file.absolutePath, path, modified, modified, file.length(), type, file.absolutePath in favorites)
            }
        }
    }

    fun getRecycleBinMedia() = File(context.getRecycleBinPath()).walkTopDown().filter { it.isDirectory }
        .flatMapTo(ArrayList()) { getMediaByDirectory(it.path) }

    /** The media folders; their media are added to allMedia when it is given. */
    fun getDirectories(allMedia: MutableList<Medium>? = null): ArrayList<DirectoryEntry> {
        val folders = LinkedHashSet<String>()
        // A folder reached from two roots is listed once, since folders is a set that keeps
        // insertion order.
        val roots = listOf(Environment.getExternalStorageDirectory().absolutePath) + config.includedFolders
        roots.forEach { collectFolders(File(it), folders) }
        return folders.mapNotNullTo(ArrayList()) { path ->
            val media = getMediaByDirectory(path)
            allMedia?.addAll(media)
            // A folder with no media left after filtering gets no entry.
            val newest = media.maxByOrNull { it.modified } ?: return@mapNotNullTo null
            // The newest file gives the thumbnail and lastModified; mediaTypes ORs every medium's
            // type, so jpg plus mp4 gives 3.
            DirectoryEntry(null, path, newest.path, File(path).name, media.size, newest.modified, media.maxOf { it.taken },
                media.sumOf { it.size }, LOCATION_INTERNAL, media.fold(0) { types, medium -> types or medium.type }, "")
        }
    }

    private fun collectFolders(folder: File, folders: MutableSet<String>) {
        val path = folder.absolutePath
        // Matches the excluded folder itself or anything below it, ignoring case; the trailing
        // slash keeps /a/bc from matching an excluded /a/b.
        val excluded = excludedFolders.any { path.equals(it, true) || path.startsWith("$it/", true) }
        // Hidden folders and folders holding a .nomedia file are pruned along with all their
        // subfolders unless hidden media are shown.
        if (excluded || !folder.isDirectory || (!showHidden && (folder.name.startsWith('.') || File(folder, NOMEDIA).exists()))) {
            return
        }
        val children = folder.listFiles() ?: return
        // A folder qualifies on any known extension, before the type filter is applied; a folder
        // whose files all fail the filter is dropped later, in getDirectories.
        if (children.any { it.isFile && getMediaType(it.name) != 0 }) {
            folders.add(path)
        }
        children.filter { it.isDirectory }.forEach { collectFolders(it, folders) }
    }

    companion object {
        private val PHOTOS = setOf("jpg", "jpeg", "png", "apng", "webp", "bmp", "heic", "heif")
        private val VIDEOS = setOf("mp4", "mkv", "webm", "3gp", "mov", "avi", "m4v")
        private val RAWS = setOf("dng", "orf", "nef", "arw", "rw2", "cr2", "cr3")

        /**
         * Uses the lowercase text after the last dot; a name with no dot gives an empty extension
         * and 0, as does any unknown extension.
         */
        fun getMediaType(name: String) = when (name.substringAfterLast('.', "").lowercase()) {
            in PHOTOS -> TYPE_IMAGES
            in VIDEOS -> TYPE_VIDEOS
            in RAWS -> TYPE_RAWS
            "gif" -> TYPE_GIFS
            "svg" -> TYPE_SVGS
            else -> 0
        }
    }
}
