/*
 * Wraps a form layout, keeping its ConstraintLayout root, which getRoot returns, and a
 * MyTextInputLayout reachable as inputLayout.
 */
package app.gallery.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.simplemobiletools.commons.views.MyTextInputLayout;

public final class LoadingFormBinding implements ViewBinding {
    public final MyTextInputLayout inputLayout;
    public final ConstraintLayout rootLayout;

    /**
     * No checks are made here; a null rootLayout would make getRoot return null.
     */
    public LoadingFormBinding(ConstraintLayout rootLayout, TextInputEditText editText, MyTextInputLayout inputLayout, LinearProgressIndicator progressIndicator) {
        this.rootLayout = rootLayout;
        this.inputLayout = inputLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
