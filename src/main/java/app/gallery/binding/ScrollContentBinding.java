/*
 * Wraps a layout whose root is a ScrollView and keeps only that root, which getRoot returns.
 */
package app.gallery.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.simplemobiletools.commons.views.MyTextView;
import androidx.viewbinding.ViewBinding;

public final class ScrollContentBinding implements ViewBinding {
    public ScrollContentBinding(ScrollView scrollView, MyTextView myTextView, RadioGroup radioGroup) {
        this.scrollView = scrollView;
    }

    /**
     * Declared after the constructor, which Java allows, since a final field may be assigned in a
     * constructor wherever it is declared.
     */
    public final ScrollView scrollView;

    @Override
    public final View getRoot() {
        return this.scrollView;
    }
}
