/*
 * Binds a directory item that shows a path line under the name, with a RelativeLayout root that
 * doubles as dirContainer. Unlike the other directory item bindings, it has a dirPath text and no
 * drag-handle wrapper, and it requires a dir_icon_holder child. bind walks the IDs in order and
 * returns a fully filled object, or throws naming the first child it cannot find.
 */
package app.gallery.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.shuangxiang.gallery.R;
import com.simplemobiletools.commons.views.MySquareImageView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DirectoryItemPathBinding implements ViewBinding {
	public final RelativeLayout root;
	public final ImageView dirCheck;
	public final ImageView dirDragHandle;
	public final RelativeLayout dirContainer;
	public final ImageView dirLocation;
	public final ImageView dirLock;
	public final TextView dirName;
	public final TextView dirPath;
	public final ImageView dirPin;
	public final MySquareImageView dirThumbnail;
	public final TextView photoCount;

	/**
	 * Parameter order differs from the other directory bindings, since dirPath sits after dirName
	 * and no wrapper is passed, so arguments must be matched to this list.
	 */
	public DirectoryItemPathBinding(RelativeLayout root, ImageView dirCheck,
			ImageView dirDragHandle, RelativeLayout dirContainer, ImageView dirLocation,
			ImageView dirLock, TextView dirName, TextView dirPath,
			ImageView dirPin, MySquareImageView dirThumbnail, TextView photoCount) {
		this.root = root;
		this.dirCheck = dirCheck;
		this.dirDragHandle = dirDragHandle;
		this.dirContainer = dirContainer;
		this.dirLocation = dirLocation;
		this.dirLock = dirLock;
		this.dirName = dirName;
		this.dirPath = dirPath;
		this.dirPin = dirPin;
		this.dirThumbnail = dirThumbnail;
		this.photoCount = photoCount;
	}

	@Override
	public View getRoot() {
		return root;
	}

	public static DirectoryItemPathBinding bind(View rootView) {
		int id;
		missingId: {
			id = R.id.dir_check;
			ImageView dirCheck = ViewBindings.findChildViewById(rootView, id);
			if (dirCheck == null) {
				break missingId;
			}

			id = R.id.dir_drag_handle;
			ImageView dirDragHandle = ViewBindings.findChildViewById(rootView, id);
			if (dirDragHandle == null) {
				break missingId;
			}

			// The root is cast before dir_icon_holder is checked, so a wrongly typed root fails
			// with ClassCastException even when later children are missing.
			RelativeLayout dirContainer = (RelativeLayout) rootView;

			// The icon holder must be present and a LinearLayout, or bind throws naming it.
			id = R.id.dir_icon_holder;
			LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
			if (linearLayout == null) {
				break missingId;
			}

			id = R.id.dir_location;
			ImageView dirLocation = ViewBindings.findChildViewById(rootView, id);
			if (dirLocation == null) {
				break missingId;
			}

			id = R.id.dir_lock;
			ImageView dirLock = ViewBindings.findChildViewById(rootView, id);
			if (dirLock == null) {
				break missingId;
			}

			id = R.id.dir_name;
			TextView dirName = ViewBindings.findChildViewById(rootView, id);
			if (dirName == null) {
				break missingId;
			}

			// Holds the path text; a layout without dir_path makes bind throw.
			id = R.id.dir_path;
			TextView dirPath = ViewBindings.findChildViewById(rootView, id);
			if (dirPath == null) {
				break missingId;
			}

			id = R.id.dir_pin;
			ImageView dirPin = ViewBindings.findChildViewById(rootView, id);
			if (dirPin == null) {
				break missingId;
			}

			id = R.id.dir_thumbnail;
			MySquareImageView dirThumbnail = ViewBindings.findChildViewById(rootView, id);
			if (dirThumbnail == null) {
				break missingId;
			}

			id = R.id.photo_cnt;
			TextView photoCount = ViewBindings.findChildViewById(rootView, id);
			if (photoCount == null) {
				break missingId;
			}

			// root and dirContainer receive the same object.
			return new DirectoryItemPathBinding((RelativeLayout) rootView, dirCheck, dirDragHandle, dirContainer,
					dirLocation, dirLock, dirName, dirPath, dirPin, dirThumbnail, photoCount);
		}
		// id still holds the ID of the lookup that returned null.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
