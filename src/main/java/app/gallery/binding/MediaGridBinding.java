/*
 * Holds the views of a searchable, refreshable list screen under a CoordinatorLayout root that
 * getRoot returns. These are a title and a subtitle, a recycler list with a fast scroller, a
 * swipe-to-refresh container, a placeholder text and a search menu.
 */
package app.gallery.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;
import com.simplemobiletools.commons.views.MyRecyclerView;
import com.simplemobiletools.commons.views.MySearchMenu;
import com.simplemobiletools.commons.views.MyTextView;

public final class MediaGridBinding implements ViewBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final CoordinatorLayout contentLayout;
    public final RecyclerViewFastScroller fastScroller;
    public final MyTextView placeholderView;
    public final MyRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final MySearchMenu searchMenu;
    public final MyTextView subtitleView;
    public final MyTextView titleView;

    /**
     * Three parameters are MyTextView and two are CoordinatorLayout, so only position tells title,
     * subtitle and placeholder apart, and root from content. A swap still compiles and mislabels
     * the views.
     */
    public MediaGridBinding(CoordinatorLayout coordinatorLayout, CoordinatorLayout contentLayout, MyTextView titleView, MyTextView subtitleView, RecyclerViewFastScroller fastScroller, MyRecyclerView recyclerView, SwipeRefreshLayout refreshLayout, MyTextView placeholderView, MySearchMenu searchMenu) {
        this.coordinatorLayout = coordinatorLayout;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.fastScroller = fastScroller;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.placeholderView = placeholderView;
        this.searchMenu = searchMenu;
    }

    /**
     * Always the first constructor argument, never contentLayout.
     */
    @Override
    public final View getRoot() {
        return this.coordinatorLayout;
    }
}
