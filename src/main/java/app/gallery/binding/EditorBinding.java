/*
 * Groups the views of an image editing screen under one CoordinatorLayout root that getRoot
 * returns. It holds a crop view, a drawing canvas, a plain preview ImageView, a toolbar and five
 * nested bindings.
 */
package app.gallery.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.canhub.cropper.CropImageView;
import com.google.android.material.appbar.MaterialToolbar;
import com.shuangxiang.gallery.views.EditorDrawCanvas;

public final class EditorBinding implements ViewBinding {
    public final CropImageView cropImageView;
    public final CoordinatorLayout coordinatorLayout;
    public final EditorControlsBinding controlsBinding;
    public final EditorDrawCanvas editorDrawCanvas;
    public final EditorFooterBinding footerBinding;
    public final EditorHeaderBinding headerBinding;
    public final ImageView preview;
    public final EditorSidebarBinding sidebarBinding;

    public final MediumItemAltBinding mediumBinding;

    public final MaterialToolbar toolbar;

    /**
     * Parameters arrive in a different order from the field declarations, and the parameter named
     * imageView is stored in preview. Callers must follow this parameter order, not the field
     * order.
     */
    public EditorBinding(CoordinatorLayout coordinatorLayout, MediumItemAltBinding mediumBinding, EditorControlsBinding controlsBinding, EditorFooterBinding footerBinding, EditorHeaderBinding headerBinding, EditorSidebarBinding sidebarBinding, CropImageView cropImageView, ImageView imageView, EditorDrawCanvas editorDrawCanvas, MaterialToolbar toolbar) {
        this.coordinatorLayout = coordinatorLayout;
        this.mediumBinding = mediumBinding;
        this.controlsBinding = controlsBinding;
        this.footerBinding = footerBinding;
        this.headerBinding = headerBinding;
        this.sidebarBinding = sidebarBinding;
        this.cropImageView = cropImageView;
        this.preview = imageView;
        this.editorDrawCanvas = editorDrawCanvas;
        this.toolbar = toolbar;
    }

    /**
     * Returns the first constructor argument, never one of the nested bindings' views.
     */
    @Override
    public final View getRoot() {
        return this.coordinatorLayout;
    }
}
