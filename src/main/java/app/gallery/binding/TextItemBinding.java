/*
 * Wraps a single MyTextView as the binding root, and getRoot returns it. With no bind method,
 * callers build the object from a view they already hold.
 */
package app.gallery.binding;

import android.view.View;

import com.simplemobiletools.commons.views.MyTextView;

import androidx.viewbinding.ViewBinding;

public final class TextItemBinding implements ViewBinding {
	public final MyTextView root;

	public TextItemBinding(MyTextView rootView,
			MyTextView textItem) {
		this.root = rootView;
	}

	@Override
	public View getRoot() {
		return root;
	}
}
