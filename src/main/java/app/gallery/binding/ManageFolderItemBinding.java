/*
 * One binding type serves two different row layouts, told apart by classId. The view-based bind
 * path produces classId 1, with a title, an overflow anchor and an icon. The other constructor
 * produces classId 0, built around two checkboxes. Fields are typed broadly so both shapes fit,
 * which means callers must read classId before casting anchorView or iconView.
 */
package app.gallery.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.shuangxiang.gallery.R;
import com.simplemobiletools.commons.views.MyAppCompatCheckbox;
import com.simplemobiletools.commons.views.MyTextView;

import androidx.viewbinding.ViewBindings;

public final class ManageFolderItemBinding implements ViewBinding {
    // Tells which of the two layouts this binding was created for
    public final int classId;
    public final View anchorView;
    public final RelativeLayout container;
    public final View iconView;
    public final RelativeLayout rootLayout;
    public final MyTextView titleView;

    /**
     * Builds the classId 0 shape, in which anchorView and iconView are both checkboxes; bind never
     * calls this constructor.
     */
    public ManageFolderItemBinding(RelativeLayout relativeLayout, MyAppCompatCheckbox myAppCompatCheckbox, RelativeLayout relativeLayout2, MyTextView myTextView, MyAppCompatCheckbox myAppCompatCheckbox2) {
        this.classId = 0;
        this.rootLayout = relativeLayout;
        this.anchorView = myAppCompatCheckbox;
        this.container = relativeLayout2;
        this.titleView = myTextView;
        this.iconView = myAppCompatCheckbox2;
    }

    public static ManageFolderItemBinding bind(View view) {
        // missingId is updated before each lookup, so when a result is null the exception names the id
        // that was tried last.
        int missingId = R.id.manage_folder_title;
        // The cast runs before any lookup, so a root that is not a RelativeLayout throws
        // ClassCastException rather than the missing-view exception.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        MyTextView myTextView = ViewBindings.findChildViewById(view, R.id.manage_folder_title);
        if (myTextView != null) {
            missingId = R.id.overflow_menu_anchor;
            View anchorView = ViewBindings.findChildViewById(view, R.id.overflow_menu_anchor);
            if (anchorView != null) {
                missingId = R.id.overflow_menu_icon;
                ImageView imageView = ViewBindings.findChildViewById(view, R.id.overflow_menu_icon);
                if (imageView != null) {
                    // The root is passed twice, so rootLayout and container are the same object in
                    // every binding made by bind.
                    return new ManageFolderItemBinding(relativeLayout, relativeLayout, myTextView, anchorView, imageView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Returns the same object as getRoot, but typed RelativeLayout so callers need no cast.
     */
    public final RelativeLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public ManageFolderItemBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, MyTextView myTextView, View view, ImageView imageView) {
        this.classId = 1;
        this.rootLayout = relativeLayout;
        this.container = relativeLayout2;
        this.titleView = myTextView;
        this.anchorView = view;
        this.iconView = imageView;
    }
}
