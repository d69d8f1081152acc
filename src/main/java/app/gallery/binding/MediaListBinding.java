/*
 * Holds the views of a searchable, refreshable list screen beneath a CoordinatorLayout root
 * returned by getRoot. These are a title and a subtitle, a recycler list with a fast scroller, a
 * search menu and a swipe-to-refresh container.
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

public final class MediaListBinding implements ViewBinding {
    public final CoordinatorLayout contentLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerViewFastScroller fastScroller;
    public final SwipeRefreshLayout refreshLayout;
    public final MySearchMenu searchMenu;
    public final MyTextView subtitleView;
    public final MyRecyclerView recyclerView;
    public final MyTextView titleView;

    /**
     * This parameter order puts searchMenu before refreshLayout, the reverse of MediaGridBinding's
     * constructor, and has no placeholder slot, so calls cannot be copied between the two classes
     * by position.
     */
    public MediaListBinding(CoordinatorLayout coordinatorLayout, CoordinatorLayout contentLayout, MyTextView titleView, MyTextView subtitleView, RecyclerViewFastScroller fastScroller, MyRecyclerView recyclerView, MySearchMenu searchMenu, SwipeRefreshLayout refreshLayout) {
        this.coordinatorLayout = coordinatorLayout;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.fastScroller = fastScroller;
        this.recyclerView = recyclerView;
        this.searchMenu = searchMenu;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Returns coordinatorLayout, not contentLayout, even though both share a type.
     */
    @Override
    public final View getRoot() {
        return this.coordinatorLayout;
    }
}
