/*
 * Holds a WebView and a toolbar beneath a CoordinatorLayout root, returning that root from
 * getRoot.
 */
package app.gallery.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class WebPageBinding implements ViewBinding {
    public final CoordinatorLayout contentLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final MaterialToolbar toolbar;
    public final WebView webView;

    /**
     * The two CoordinatorLayout parameters share a type, so only position keeps the root,
     * coordinatorLayout, apart from contentLayout. No page is loaded or configured here.
     */
    public WebPageBinding(CoordinatorLayout coordinatorLayout, CoordinatorLayout contentLayout, MaterialToolbar toolbar, WebView webView) {
        this.coordinatorLayout = coordinatorLayout;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return this.coordinatorLayout;
    }
}
