/*
 * Inflates a layout and checks that its required child views exist before wrapping them. The
 * result gives a recycler list, a placeholder text and a toolbar under a CoordinatorLayout root.
 */
package app.gallery.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.shuangxiang.gallery.R;
import com.simplemobiletools.commons.views.MyRecyclerView;
import com.simplemobiletools.commons.views.MyTextView;

import androidx.viewbinding.ViewBindings;

public final class ManageFoldersBinding implements ViewBinding {
    public final CoordinatorLayout contentLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final MyRecyclerView recyclerView;
    public final MyTextView placeholderView;
    public final MaterialToolbar toolbar;

    public ManageFoldersBinding(CoordinatorLayout coordinatorLayout, CoordinatorLayout contentLayout, MyRecyclerView recyclerView, MyTextView placeholderView, MaterialToolbar toolbar) {
        this.coordinatorLayout = coordinatorLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.placeholderView = placeholderView;
        this.toolbar = toolbar;
    }

    public static ManageFoldersBinding inflate(LayoutInflater layoutInflater) {
        // Inflating with a null parent and attachToRoot false returns an unattached view whose
        // root layout_ attributes are not applied; the caller must attach getRoot itself.
        View root = layoutInflater.inflate(R.layout.activity_manage_folders, null, false);
        // The cast assumes the layout root is a CoordinatorLayout; any other root type throws
        // ClassCastException before any id check.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) root;
        int missingId = R.id.manage_folders_holder;
        // Lookups run in a fixed order and stop at the first null. For example, if the list is
        // found but the placeholder is not, the toolbar is never searched and the message names
        // manage_folders_placeholder.
        if (ViewBindings.findChildViewById(root, R.id.manage_folders_holder) != null) {
            missingId = R.id.manage_folders_list;
            MyRecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.manage_folders_list);
            if (recyclerView != null) {
                missingId = R.id.manage_folders_placeholder;
                MyTextView myTextView = ViewBindings.findChildViewById(root, R.id.manage_folders_placeholder);
                if (myTextView != null) {
                    missingId = R.id.manage_folders_toolbar;
                    MaterialToolbar materialToolbar = ViewBindings.findChildViewById(root, R.id.manage_folders_toolbar);
                    if (materialToolbar != null) {
                        return new ManageFoldersBinding(coordinatorLayout, coordinatorLayout, recyclerView, myTextView, materialToolbar);
                    }
                }
            }
        }
        // missingId holds the last id tried, so the message names the first required view that came back
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Returns the inflated root itself.
     */
    @Override
    public final View getRoot() {
        return this.coordinatorLayout;
    }
}
