/*
 * Shows a path as a row of tappable crumbs and passes the full path of the tapped crumb to
 * listener. setBreadcrumb rebuilds the views and paths together, so a crumb's index points at its
 * own prefix.
 */
package com.simplemobiletools.commons.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.simplemobiletools.commons.dialogs.IndexedViewClickListener

class Breadcrumbs @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var listener: ((path: String) -> Unit)? = null
    private var paths = ArrayList<String>()

    fun setBreadcrumb(fullPath: String) {
        removeAllViews()
        paths.clear()
        var path = ""
        // For "/storage/emulated/0/" the parts are "", "storage", "emulated" and "0". These give
        // the paths "/", "/storage", "/storage/emulated" and "/storage/emulated/0", with labels
        // "/", "> storage" and so on.
        fullPath.trimEnd('/').split('/').forEachIndexed { index, part ->
            path = if (index == 0) part.ifEmpty { "/" } else path.trimEnd('/') + "/" + part
            paths.add(path)
            val crumb = MyTextView(context)
            crumb.text = if (index == 0) path else "> $part"
            crumb.setOnClickListener(IndexedViewClickListener(index, 1, this))
            addView(crumb)
        }
    }

    companion object {
        @JvmStatic
        fun onItemClick(breadcrumbs: Breadcrumbs, index: Int, view: View) {
            breadcrumbs.listener?.invoke(breadcrumbs.paths[index])
        }
    }
}
