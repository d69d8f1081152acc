/*
 * Binds the bottom-caption variant of a directory item. It exposes the same fields as the plain
 * directory item, with the root doubling as dirContainer. bind requires two extra children,
 * dir_bottom_holder and dir_shadow_holder, and the layout must provide both before binding can
 * succeed. Lookups run in a fixed order and the first missing ID is the one named in the thrown
 * error, so the order of the steps decides which problem is reported when several views are
 * absent.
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

/**
 * Has the same field set and constructor shape as DirectoryItemBinding, so code filling either
 * binding can treat them alike field by field.
 */
public final class DirectoryItemBottomBinding implements ViewBinding {
	public final RelativeLayout root;
	public final ImageView dirCheck;
	public final ImageView dirDragHandle;
	public final RelativeLayout dirDragHandleWrapper;
	public final RelativeLayout dirContainer;
	public final ImageView dirLocation;
	public final ImageView dirLock;
	public final TextView dirName;
	public final ImageView dirPin;
	public final MySquareImageView dirThumbnail;
	public final TextView photoCount;

	public DirectoryItemBottomBinding(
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

	public static DirectoryItemBottomBinding bind(View rootView) {
		int id;
		missingId: {
			// The bottom holder must exist and be a LinearLayout, or bind stops here and names it.
			id = R.id.dir_bottom_holder;
			LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
			if (linearLayout == null) {
				break missingId;
			}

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

			// Uses the root itself as the container; this cast fails with ClassCastException if
			// the root is not a RelativeLayout.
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

			// The shadow holder is checked between the pin and the thumbnail, so if both it and
			// the thumbnail are missing, the error names dir_shadow_holder.
			id = R.id.dir_shadow_holder;
			ImageView imageView = ViewBindings.findChildViewById(rootView, id);
			if (imageView == null) {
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

			// The same root object fills both root and dirContainer.
			return new DirectoryItemBottomBinding((RelativeLayout) rootView, dirCheck, dirDragHandle,
					dirDragHandleWrapper, dirContainer, dirLocation, dirLock, dirName, dirPin, dirThumbnail,
					photoCount);
		}
		// Names the ID held in id, which is the last lookup attempted before the break.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
