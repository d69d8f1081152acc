/*
 * Checks each view binding class against its layout under Robolectric. Binding an intact inflation
 * must return that same root view. Binding an inflation with one identified leaf view removed must
 * fail with a message naming that view's resource. Every removal works on a fresh inflation, so
 * only one view is missing per check. The folder-management binding is checked through its inflate
 * path, for its root alone.
 */
package app.gallery.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.shuangxiang.gallery.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GalleryBindingsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val bindings = listOf<Pair<Int, (View) -> Any>>(
        R.layout.bottom_actions to BottomActionsBinding::bind,
        R.layout.directory_item to DirectoryItemBinding::bind,
        R.layout.directory_item_bottom to DirectoryItemBottomBinding::bind,
        R.layout.directory_item_path to DirectoryItemPathBinding::bind,
        R.layout.manage_folder_item to ManageFolderItemBinding::bind,
        R.layout.medium_item_alt to MediaItemBinding::bind,
        R.layout.medium_item_alt to MediumItemAltBinding::bind,
        R.layout.medium_item to MediumItemBinding::bind,
        R.layout.portrait_photo_item to PortraitPhotoItemBinding::bind,
        R.layout.video_controls to VideoControlsBinding::bind,
    )

    private fun inflate(layout: Int) = LayoutInflater.from(context).inflate(layout, null)

    /**
     * Collects ids only from leaves: a ViewGroup with children is walked into and an empty one
     * counts as a leaf, so ids on containers with children are never tested.
     */
    private fun leafIds(view: View): List<Int> =
        if (view is ViewGroup && view.childCount > 0) (0 until view.childCount).flatMap { leafIds(view.getChildAt(it)) } else listOf(view.id)

    @Test
    fun bindFindsEveryViewAndNamesAMissingOne() {
        for ((layout, bind) in bindings) {
            val root = inflate(layout)
            assertSame(root, (bind(root) as androidx.viewbinding.ViewBinding).root)
            for (id in leafIds(root).filter { it != View.NO_ID }) {
                val broken = inflate(layout)
                broken.findViewById<View>(id).let { (it!!.parent as ViewGroup).removeView(it) }
                val error = runCatching { bind(broken) }.exceptionOrNull()
                assertEquals("Missing required view with ID: " + context.resources.getResourceName(id), error?.message)
            }
        }
        ManageFoldersBinding.inflate(LayoutInflater.from(context)).run { assertSame(coordinatorLayout, root) }
    }
}
