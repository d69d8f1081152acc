/*
 * Hand-written view bindings for three screens. Each class holds the root LinearLayout and the
 * child views its screen uses, and its companion inflate loads the layout and looks up each child
 * once by id. A screen calls inflate, passes root to setContentView and then reaches its views
 * through the typed properties. Every lookup is cast to its expected type, so a layout whose ids
 * or view kinds differ fails inside inflate rather than later.
 */
package com.shuangxiang.gallery.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.shuangxiang.gallery.R
import com.simplemobiletools.commons.views.MyRecyclerView
import com.simplemobiletools.commons.views.MyTextView

/** The folder screen of MainActivity: one list, read as directoriesList and as grid. */
class FoldersBinding(
    private val holder: LinearLayout,
    val toolbar: MaterialToolbar,
    val search: MyTextView,
    val refreshLayout: SwipeRefreshLayout,
    val directoriesList: MyRecyclerView,
    val placeholder: MyTextView
) : ViewBinding {
    val grid: MyRecyclerView get() = directoriesList

    /**
     * The outer LinearLayout is what callers hand to setContentView.
     */
    override fun getRoot(): View = holder

    companion object {
        fun inflate(inflater: LayoutInflater): FoldersBinding {
            // Inflated with a null parent and without attaching, so the caller decides where the
            // root goes.
            val view = inflater.inflate(R.layout.activity_folders, null, false)
            return FoldersBinding(
                view as LinearLayout,
                view.findViewById<View>(R.id.folders_toolbar) as MaterialToolbar,
                view.findViewById<View>(R.id.folders_search) as MyTextView,
                view.findViewById<View>(R.id.folders_refresh_layout) as SwipeRefreshLayout,
                view.findViewById<View>(R.id.directories_grid) as MyRecyclerView,
                view.findViewById<View>(R.id.directories_empty_placeholder) as MyTextView
            )
        }
    }
}

/**
 * Views of the media search screen, found by id in activity_search_media.
 */
class SearchBinding(
    private val holder: LinearLayout,
    val toolbar: MaterialToolbar,
    val searchField: EditText,
    val searchEmptyTextPlaceholder: MyTextView,
    val searchGrid: MyRecyclerView
) : ViewBinding {
    override fun getRoot(): View = holder

    companion object {
        fun inflate(inflater: LayoutInflater): SearchBinding {
            val view = inflater.inflate(R.layout.activity_search_media, null, false)
            return SearchBinding(
                view as LinearLayout,
                view.findViewById<View>(R.id.search_toolbar) as MaterialToolbar,
                view.findViewById<View>(R.id.search_field) as EditText,
                view.findViewById<View>(R.id.search_empty_text_placeholder) as MyTextView,
                view.findViewById<View>(R.id.search_grid) as MyRecyclerView
            )
        }
    }
}

/**
 * Views of the gallery settings screen; SettingsActivity wires up every row and checkbox after
 * inflate.
 */
class SettingsBinding(
    private val holder: LinearLayout,
    val clearCacheHolder: View,
    val cacheSizeText: MyTextView,
    val manageIncludedFolders: View,
    val manageExcludedFolders: View,
    val manageHiddenFolders: View,
    val customizeColors: View,
    val showHidden: CheckBox,
    val useRecycleBin: CheckBox,
    val protectExcluded: CheckBox,
    val protectDeletion: CheckBox,
    val changeDateTimeFormat: View
) : ViewBinding {
    override fun getRoot(): View = holder

    companion object {
        fun inflate(inflater: LayoutInflater): SettingsBinding {
            // The casts to plain View only require each id to exist, because those rows are used
            // only as click targets.
            val view = inflater.inflate(R.layout.activity_gallery_settings, null, false)
            return SettingsBinding(
                view as LinearLayout,
                view.findViewById<View>(R.id.settings_clear_cache_holder) as View,
                view.findViewById<View>(R.id.settings_clear_cache_size) as MyTextView,
                view.findViewById<View>(R.id.settings_manage_included_folders) as View,
                view.findViewById<View>(R.id.settings_manage_excluded_folders) as View,
                view.findViewById<View>(R.id.settings_manage_hidden_folders) as View,
                view.findViewById<View>(R.id.settings_customize_colors) as View,
                view.findViewById<View>(R.id.settings_show_hidden) as CheckBox,
                view.findViewById<View>(R.id.settings_use_recycle_bin) as CheckBox,
                view.findViewById<View>(R.id.settings_protect_excluded) as CheckBox,
                view.findViewById<View>(R.id.settings_protect_deletion) as CheckBox,
                view.findViewById<View>(R.id.settings_change_date_time_format) as View
            )
        }
    }
}
