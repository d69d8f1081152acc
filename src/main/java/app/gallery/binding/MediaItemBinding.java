/*
 * Serves two unrelated layouts through one set of broadly typed fields, with the shape recorded in
 * classId. bind builds the classId 1 shape, a RelativeLayout tile with a thumbnail, a name, a file
 * type and favorite and check icons, each looked up by id. The other constructor builds the
 * classId 0 shape, around a ScrollView with a text input. The same fields carry different kinds of
 * view in each shape, so their names fit only classId 1.
 */
package app.gallery.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.shuangxiang.gallery.R;
import com.simplemobiletools.commons.views.MySquareImageView;
import com.simplemobiletools.commons.views.MyTextInputLayout;
import com.simplemobiletools.commons.views.MyTextView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class MediaItemBinding implements ViewBinding {
    // Tells which of the two layouts this binding was created for
    public final int classId;
    public final TextView fileTypeView;
    public final View favoriteIcon;
    public final ViewGroup rootLayout;
    public final View checkIcon;
    public final TextView mediumNameView;
    public final ViewGroup mediumLayout;
    public final View thumbnailView;

    public MediaItemBinding(RelativeLayout relativeLayout, ImageView imageView, TextView textView, RelativeLayout relativeLayout2, ImageView imageView2, TextView textView2, MySquareImageView mySquareImageView) {
        this.classId = 1;
        this.rootLayout = relativeLayout;
        this.favoriteIcon = imageView;
        this.fileTypeView = textView;
        this.mediumLayout = relativeLayout2;
        this.checkIcon = imageView2;
        this.mediumNameView = textView2;
        this.thumbnailView = mySquareImageView;
    }

    /**
     * Looks up five children in order and throws on the first one missing, naming it through
     * missingId. For example, if favorite and file_type exist but medium_check does not, the
     * message names medium_check and the last two ids are never searched.
     */
    public static MediaItemBinding bind(View view) {
        int missingId = R.id.favorite;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.favorite);
        if (imageView != null) {
            missingId = R.id.file_type;
            TextView textView = ViewBindings.findChildViewById(view, R.id.file_type);
            if (textView != null) {
                // The root is cast only after the first two lookups succeed. A non-RelativeLayout
                // root that also lacks favorite therefore throws the missing-view
                // NullPointerException, not ClassCastException.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                missingId = R.id.medium_check;
                ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.medium_check);
                if (imageView2 != null) {
                    missingId = R.id.medium_name;
                    TextView textView2 = ViewBindings.findChildViewById(view, R.id.medium_name);
                    if (textView2 != null) {
                        missingId = R.id.medium_thumbnail;
                        MySquareImageView mySquareImageView = ViewBindings.findChildViewById(view, R.id.medium_thumbnail);
                        if (mySquareImageView != null) {
                            // The root goes in twice, so rootLayout and mediumLayout are the same
                            // object in this shape.
                            return new MediaItemBinding(relativeLayout, imageView, textView, relativeLayout, imageView2, textView2, mySquareImageView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * In the classId 0 shape, fileTypeView holds the TextInputEditText, thumbnailView a
     * MyTextView, favoriteIcon a second ScrollView and checkIcon a LinearLayout, so callers must
     * check classId before casting these fields.
     */
    public MediaItemBinding(ScrollView scrollView, TextInputEditText textInputEditText, MyTextView myTextView, MyTextView myTextView2, MyTextInputLayout myTextInputLayout, LinearLayout linearLayout, ScrollView scrollView2) {
        this.classId = 0;
        this.rootLayout = scrollView;
        this.fileTypeView = textInputEditText;
        this.mediumLayout = myTextInputLayout;
        this.checkIcon = linearLayout;
        this.mediumNameView = myTextView;
        this.thumbnailView = myTextView2;
        this.favoriteIcon = scrollView2;
    }
}
