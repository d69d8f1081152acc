/*
 * Returns a view's parent, or null when that parent is not a View.
 */
package androidx.activity

import android.view.View

object ViewTreeParent : (View) -> View? {
    override fun invoke(view: View): View? {
        val parent = view.parent
        return parent as? View
    }
}
