/*
 * Holds the views of a layout with an app bar, a toolbar, a header image, a MyViewPager and a
 * nested BottomActionsBinding, all beneath a RelativeLayout root that getRoot returns.
 */
package app.gallery.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.simplemobiletools.commons.views.MyViewPager;
import androidx.viewbinding.ViewBinding;

public final class MainBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final BottomActionsBinding innerBinding;
    public final ImageView headerImage;
    public final RelativeLayout rootLayout;
    public final MaterialToolbar toolbar;
    public final MyViewPager viewPager;

    /**
     * The argument order differs from the field declaration order; each argument is stored once
     * and unchanged.
     */
    public MainBinding(RelativeLayout rootLayout, BottomActionsBinding innerBinding, AppBarLayout appBar, MaterialToolbar toolbar, ImageView headerImage, MyViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.innerBinding = innerBinding;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.headerImage = headerImage;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
