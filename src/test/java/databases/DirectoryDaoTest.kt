package databases

import extensions.galleryDB
import extensions.getDirectoryDao
import models.DirectoryEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Callable
import java.util.concurrent.Executors

fun <T> inBackground(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()

@RunWith(RobolectricTestRunner::class)
class DirectoryDaoTest {
    private val context = RuntimeEnvironment.getApplication()
    private val dao = context.getDirectoryDao()

    private fun dir(path: String, thumbnail: String = "$path/a.jpg") = DirectoryEntry(null, path, thumbnail, path.substringAfterLast('/'), 1, 2L, 3L, 4L, 1, 1, "s")

    @Test
    fun directoryCache() = inBackground {
        dao.insert(dir("/sdcard/DCIM"))
        dao.insert(dir("/sdcard/DCIM", "/sdcard/DCIM/b.jpg"))
        dao.insert(dir("recycle_bin"))
        assertEquals(listOf("/sdcard/DCIM", "recycle_bin"), dao.getAll().map { it.path })
        assertEquals("/sdcard/DCIM/b.jpg", dao.getThumbnail("/sdcard/DCIM"))
        assertNull(dao.getThumbnail("/SDCARD/dcim"))

        dao.updateMetadata("/SDCARD/dcim", "/sdcard/DCIM/c.jpg", 7, 8L, 9L, 10L, 3, "t")
        assertEquals(dir("/sdcard/DCIM", "/sdcard/DCIM/c.jpg").copy(mediaCount = 7, lastModified = 8L, dateTaken = 9L, size = 10L, mediaTypes = 3, sortValue = "t"),
            dao.getAll()[0])

        dao.updatePath("/sdcard/Camera/c.jpg", "Camera", "/sdcard/Camera", "/sdcard/dcim")
        assertEquals(listOf("/sdcard/Camera", "Camera", "/sdcard/Camera/c.jpg", 7), dao.getAll()[0].run { listOf(path, filename, thumbnail, mediaCount) })

        dao.deleteRecycleBin()
        dao.deleteByPath("/SDCARD/camera")
        assertTrue(dao.getAll().isEmpty())
    }

    @Test
    fun insertAllIsAllOrNothing() = inBackground {
        context.galleryDB.openHelper.writableDatabase.execSQL(
            "CREATE TRIGGER fail BEFORE INSERT ON directories WHEN NEW.path = 'bad' BEGIN SELECT RAISE(ABORT, 'bad'); END")
        val result = runCatching { dao.insertAll(arrayListOf(dir("/sdcard/a"), dir("bad"))) }
        assertTrue(result.isFailure)
        assertTrue(dao.getAll().isEmpty())
    }
}
