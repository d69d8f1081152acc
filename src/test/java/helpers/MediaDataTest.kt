package helpers

import android.os.Environment
import android.os.Looper
import app.tasks2.ActionRunnable
import app.tasks3.MediaDeleteRunnable
import com.simplemobiletools.commons.extensions.getRecycleBinPath
import extensions.getFavoritesDao
import extensions.getMediaDao
import handlers.ItemsCallback
import kotlin.jvm.internal.Ref
import models.Medium
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.Executors

fun <T> inBackground(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()

@RunWith(RobolectricTestRunner::class)
class MediaDataTest {
    private val context = RuntimeEnvironment.getApplication()
    private val dir = File(Environment.getExternalStorageDirectory(), "DCIM").apply { mkdirs() }

    private fun medium(folder: String, name: String, favorite: Boolean = false) = Medium(null, name, "$folder/$name", folder, 1L, 1L, 1L, TYPE_IMAGES, favorite)

    @Test
    fun missingFilesArePruned() = inBackground {
        File(dir, "a.jpg").writeText("a")
        val bin = context.getRecycleBinPath()
        val media = arrayListOf(medium(dir.path, "a.jpg"), medium(dir.path, "b.jpg", true), medium(bin, "c.jpg"))
        context.getMediaDao().insertAll(media)
        context.getFavoritesDao().insert(media[1].path)
        val toDelete = ArrayList<Medium>()
        MediaDeleteRunnable(Ref.ObjectRef<Any>().apply { element = media }, toDelete, context, "", 1).run()
        assertEquals(listOf("b.jpg"), toDelete.map { it.name })
        assertEquals(listOf("a.jpg"), context.getMediaDao().getMediaFromPath(dir.path).map { it.name })
        assertEquals(0, context.getMediaDao().getMediaFromPath(bin).size)
        assertFalse(media[1].path in context.getFavoritesDao().getFavoritePaths())
    }

    @Test
    fun folderMediaAreHandedOverCachedThenFresh() {
        File(dir, "new.jpg").writeText("n")
        File(dir, "notes.txt").writeText("t")
        inBackground { context.getMediaDao().insertAll(listOf(medium(dir.path, "gone.jpg"))) }
        val lists = ArrayList<List<String>>()
        MediaHandler(context) { media -> lists.add(media.map { it.name }) }.loadMedia(dir.path)
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (lists.size == 2) break
            Thread.sleep(50)
        }
        assertEquals(listOf(listOf("gone.jpg"), listOf("new.jpg")), lists)
        assertEquals(listOf("new.jpg"), inBackground { context.getMediaDao().getMediaFromPath(dir.path).map { it.name } })
    }

    @Test
    fun newItemsAreMergedAndDelivered() {
        val old = medium("/a", "1.jpg")
        val callback = object : ItemsCallback {
            override var items = arrayListOf<Any?>(old, medium("/a", "2.jpg"))
            override fun onItems(items: ArrayList<*>) { this.items = ArrayList(items) }
        }
        ActionRunnable(5, callback, arrayListOf(old.copy(size = 9L), medium("/b", "3.jpg"))).run()
        assertEquals(listOf("/a/1.jpg" to 9L, "/a/2.jpg" to 1L, "/b/3.jpg" to 1L), callback.items.map { (it as Medium).run { path to size } })
    }
}
