/*
 * Checks two media runnables against the media DAO. The delete runnable is given media in the DCIM
 * folder and in the recycle bin; it must report only missing DCIM files and leave no bin rows
 * behind. The action runnable merges new media into a callback's list by path. Database work runs
 * inside bg.
 */
package helpers

import android.os.Environment
import app.tasks.ActionRunnable
import app.tasks.MediaDeleteRunnable
import com.shuangxiang.gallery.folders.bg
import com.simplemobiletools.commons.extensions.getRecycleBinPath
import extensions.getMediaDao
import handlers.ItemsCallback
import kotlin.jvm.internal.Ref
import models.Medium
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MediaDataTest {
    private val context = RuntimeEnvironment.getApplication()
    private val dir = File(Environment.getExternalStorageDirectory(), "DCIM").apply { mkdirs() }

    /**
     * Every other field is fixed, so two media made here differ only in name and folder.
     */
    private fun medium(folder: String, name: String) = Medium(null, name, "$folder/$name", folder, 1L, 1L, 1L, TYPE_IMAGES, false)

    @Test
    fun missingFilesArePruned() {
        File(dir, "a.jpg").writeText("a")
        val bin = context.getRecycleBinPath()
        val media = arrayListOf(medium(dir.path, "a.jpg"), medium(dir.path, "b.jpg"), medium(bin, "c.jpg"))
        val toDelete = ArrayList<Medium>()
        bg {
            context.getMediaDao().insertAll(media)
            MediaDeleteRunnable(Ref.ObjectRef<Any>().apply { element = media }, toDelete, context, "", 1).run()
        }
        assertEquals(listOf("b.jpg"), toDelete.map { it.name })
        assertEquals(listOf("a.jpg"), bg { context.getMediaDao().getMediaFromPath(dir.path).map { it.name } })
        assertEquals(0, bg { context.getMediaDao().getMediaFromPath(bin).size })
    }

    @Test
    fun newItemsAreMergedAndDelivered() {
        val old = medium("/a", "1.jpg")
        val callback = object : ItemsCallback {
            override var items = arrayListOf<Any?>(old, medium("/a", "2.jpg"))
            override fun onItems(items: ArrayList<*>) { this.items = ArrayList(items) }
        }
        ActionRunnable(5, callback, arrayListOf(old.copy(size = 9L), medium("/b", "3.jpg"))).run()
        // The new 1.jpg, with size 9, replaces the old entry in place; 2.jpg stays with size 1,
        // and 3.jpg from /b is appended at the end.
        assertEquals(listOf("/a/1.jpg" to 9L, "/a/2.jpg" to 1L, "/b/3.jpg" to 1L), callback.items.map { (it as Medium).run { path to size } })
    }
}
