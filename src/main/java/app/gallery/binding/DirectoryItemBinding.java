/*
 * Binds a directory grid item whose root is a RelativeLayout to typed references: a thumbnail,
 * name and count text, and check, drag-handle, location, lock and pin icons. bind looks up each
 * child by ID in sequence. It builds the object only when all nine children are found; the first
 * absent one ends the search and is reported by its resource name. The root is exposed twice, as
 * root and as dirContainer, and both hold the same object.
 */
package app.gallery.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.shuangxiang.gallery.R;
import com.simplemobiletools.commons.views.MySquareImageView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DirectoryItemBinding implements ViewBinding {
	public final RelativeLayout root;
	public final ImageView dirCheck;
	public final ImageView dirDragHandle;
	/**
	 * The wrapper is found by its own ID and must be a RelativeLayout; the handle icon inside it
	 * is looked up separately.
	 */
	public final RelativeLayout dirDragHandleWrapper;
	public final RelativeLayout dirContainer;
	public final ImageView dirLocation;
	public final ImageView dirLock;
	public final TextView dirName;
	public final ImageView dirPin;
	public final MySquareImageView dirThumbnail;
	public final TextView photoCount;

	public DirectoryItemBinding(
                                RelativeLayout root,
                                ImageView dirCheck,
                                ImageView dirDragHandle,
                                RelativeLayout dirDragHandleWrapper,
                                RelativeLayout dirContainer,
                                ImageView dirLocation,
                                ImageView dirLock,
                                TextView dirName,
                                ImageView dirPin,
                                MySquareImageView dirThumbnail,
                                TextView photoCount) {
		this.root = root;
		this.dirCheck = dirCheck;
		this.dirDragHandle = dirDragHandle;
		this.dirDragHandleWrapper = dirDragHandleWrapper;
		this.dirContainer = dirContainer;
		this.dirLocation = dirLocation;
		this.dirLock = dirLock;
		this.dirName = dirName;
		this.dirPin = dirPin;
		this.dirThumbnail = dirThumbnail;
		this.photoCount = photoCount;
	}

	@Override
	public View getRoot() {
		return root;
	}

	public static DirectoryItemBinding bind(View rootView) {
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

			id = R.id.dir_drag_handle_wrapper;
			RelativeLayout dirDragHandleWrapper = ViewBindings.findChildViewById(rootView, id);
			if (dirDragHandleWrapper == null) {
				break missingId;
			}

			// The container is not looked up but taken from the root itself, so a root that is not
			// a RelativeLayout fails here with ClassCastException, after the three lookups above
			// have already succeeded.
			RelativeLayout dirContainer = (RelativeLayout) rootView;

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

			id = R.id.dir_pin;
			ImageView dirPin = ViewBindings.findChildViewById(rootView, id);
			if (dirPin == null) {
				break missingId;
			}

			id = R.id.dir_thumbnail;
			// findChildViewById is generic, so the found view is cast on assignment; a view with
			// this ID that is not a MySquareImageView fails with ClassCastException.
			MySquareImageView dirThumbnail = ViewBindings.findChildViewById(rootView, id);
			if (dirThumbnail == null) {
				break missingId;
			}

			// The ID photo_cnt feeds the field photoCount.
			id = R.id.photo_cnt;
			TextView photoCount = ViewBindings.findChildViewById(rootView, id);
			if (photoCount == null) {
				break missingId;
			}

			// rootView is cast again here for root, so root and dirContainer refer to one object.
			return new DirectoryItemBinding((RelativeLayout) rootView, dirCheck, dirDragHandle, dirDragHandleWrapper,
					dirContainer, dirLocation, dirLock, dirName, dirPin, dirThumbnail, photoCount);
		}
		// Reached only through a break, when id names the first child that could not be found.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
