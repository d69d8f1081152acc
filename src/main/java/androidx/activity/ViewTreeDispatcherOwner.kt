/*
 * Looks up the back-press dispatcher owner stored in a view's tag, returning null when none is
 * present.
 */
package androidx.activity

import android.view.View
import com.shuangxiang.gallery.R

object ViewTreeDispatcherOwner : (View) -> OnBackPressedDispatcherOwner? {
    override fun invoke(view: View): OnBackPressedDispatcherOwner? {
        val tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner)
        // The safe cast returns null instead of throwing when the tag holds some other kind of
        // object.
        return tag as? OnBackPressedDispatcherOwner
    }
}
