/*
 * Wraps four editor layout roots as ViewBinding objects. Each one only returns the view it was
 * built with and exposes no child views.
 */
package app.gallery.binding

import android.view.View
import androidx.viewbinding.ViewBinding

class EditorControlsBinding(private val rootView: View) : ViewBinding {
    override fun getRoot() = rootView
}

class EditorFooterBinding(private val rootView: View) : ViewBinding {
    override fun getRoot() = rootView
}

class EditorHeaderBinding(private val rootView: View) : ViewBinding {
    override fun getRoot() = rootView
}

class EditorSidebarBinding(private val rootView: View) : ViewBinding {
    override fun getRoot() = rootView
}
