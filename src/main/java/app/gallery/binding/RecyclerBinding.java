/*
 * Holds a RelativeLayout root and a MyRecyclerView. There is no bind method, so callers must
 * construct it from views they already hold, and the constructor does not check that the recycler
 * sits under the root.
 */
package app.gallery.binding;

import android.view.View;
import android.widget.RelativeLayout;

import com.simplemobiletools.commons.views.MyRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
	public final RelativeLayout root;

	public final MyRecyclerView recycler;

	public RecyclerBinding(
                            RelativeLayout rootView,
                            MyRecyclerView recycler) {
		this.root = rootView;
		this.recycler = recycler;
	}

	@Override
	public View getRoot() {
		return root;
	}

}
