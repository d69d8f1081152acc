/*
 * Binds a portrait photo cell: a RelativeLayout root with one required ImageView child, found by
 * portrait_photo_item_thumbnail. bind throws, naming that ID, if the child is absent.
 */
package app.gallery.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.shuangxiang.gallery.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PortraitPhotoItemBinding implements ViewBinding {
	public final RelativeLayout root;

	public final ImageView thumbnail;

	public PortraitPhotoItemBinding(RelativeLayout rootView,
			ImageView thumbnail) {
		this.root = rootView;
		this.thumbnail = thumbnail;
	}

	@Override
	public View getRoot() {
		return root;
	}

	public static PortraitPhotoItemBinding bind(View rootView) {
		int id;
		missingId: {
			// The cast runs first, so a root of the wrong type fails with ClassCastException
			// before the child is searched.
			RelativeLayout portraitPhotoItem = (RelativeLayout) rootView;

			id = R.id.portrait_photo_item_thumbnail;
			ImageView portraitPhotoItemThumbnail = ViewBindings.findChildViewById(rootView, id);
			if (portraitPhotoItemThumbnail == null) {
				break missingId;
			}

			// The looked-up child becomes the thumbnail field.
			return new PortraitPhotoItemBinding(portraitPhotoItem, portraitPhotoItemThumbnail);
		}
		// Only one lookup can fail, so id here is always the thumbnail ID.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
