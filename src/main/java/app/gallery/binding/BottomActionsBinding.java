/*
 * Holds typed references to the fifteen action icons of a bottom toolbar whose root is a
 * ConstraintLayout. The static bind method looks up each ImageView child by resource ID in a fixed
 * order. Only when every lookup succeeds does it pass them all to the constructor; otherwise it
 * throws, naming the first ID that was not found. The resulting object never changes its
 * references, and getRoot hands back the same container the caller passed to bind.
 */
package app.gallery.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.shuangxiang.gallery.R;

import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once by the constructor, so a binding keeps pointing at the views
 * it was built from for its whole life.
 */
public final class BottomActionsBinding implements ViewBinding {
	/**
	 * This is the same object as the rootView given to bind, cast to ConstraintLayout.
	 */
	public final ConstraintLayout root;
	public final ImageView bottomChangeOrientation;
	public final ImageView bottomCopy;
	public final ImageView bottomDelete;
	public final ImageView bottomEdit;
	public final ImageView bottomFavorite;
	public final ImageView bottomMove;
	public final ImageView bottomProperties;
	public final ImageView bottomRename;
	public final ImageView bottomResize;
	public final ImageView bottomRotate;
	public final ImageView bottomSetAs;
	public final ImageView bottomShare;
	public final ImageView bottomShowOnMap;
	public final ImageView bottomSlideshow;
	public final ImageView bottomToggleFileVisibility;

	/**
	 * Stores each argument as given with no null checks; bind is the path that guarantees every
	 * reference is non-null.
	 */
	public BottomActionsBinding(
                                ConstraintLayout root,
                                ImageView bottomChangeOrientation,
                                ImageView bottomCopy,
                                ImageView bottomDelete,
                                ImageView bottomEdit,
                                ImageView bottomFavorite,
                                ImageView bottomMove,
                                ImageView bottomProperties,
                                ImageView bottomRename,
                                ImageView bottomResize,
                                ImageView bottomRotate,
                                ImageView bottomSetAs,
                                ImageView bottomShare,
                                ImageView bottomShowOnMap,
                                ImageView bottomSlideshow,
                                ImageView bottomToggleFileVisibility) {
		this.root = root;
		this.bottomChangeOrientation = bottomChangeOrientation;
		this.bottomCopy = bottomCopy;
		this.bottomDelete = bottomDelete;
		this.bottomEdit = bottomEdit;
		this.bottomFavorite = bottomFavorite;
		this.bottomMove = bottomMove;
		this.bottomProperties = bottomProperties;
		this.bottomRename = bottomRename;
		this.bottomResize = bottomResize;
		this.bottomRotate = bottomRotate;
		this.bottomSetAs = bottomSetAs;
		this.bottomShare = bottomShare;
		this.bottomShowOnMap = bottomShowOnMap;
		this.bottomSlideshow = bottomSlideshow;
		this.bottomToggleFileVisibility = bottomToggleFileVisibility;
	}

	@Override
	public View getRoot() {
		return root;
	}

	public static BottomActionsBinding bind(View rootView) {
		// Each step assigns id before searching, so after a break id holds exactly the ID whose
		// view was absent.
		int id;
		// A break from inside this labeled block skips the return below and lands on the throw;
		// the success path always leaves through the return.
		missingId: {
			// The cast runs before any lookup, so a root of another type fails with
			// ClassCastException rather than a missing-ID error.
			ConstraintLayout bottomActions = (ConstraintLayout) rootView;

			id = R.id.bottom_change_orientation;
			// findChildViewById searches the views under rootView and returns null when none
			// carries this ID.
			ImageView bottomChangeOrientation = ViewBindings.findChildViewById(rootView, id);
			// The first missing view ends the search and later IDs are not tried; for example, if
			// bottom_copy is absent, id equals R.id.bottom_copy when the throw runs.
			if (bottomChangeOrientation == null) {
				break missingId;
			}

			id = R.id.bottom_copy;
			ImageView bottomCopy = ViewBindings.findChildViewById(rootView, id);
			if (bottomCopy == null) {
				break missingId;
			}

			id = R.id.bottom_delete;
			ImageView bottomDelete = ViewBindings.findChildViewById(rootView, id);
			if (bottomDelete == null) {
				break missingId;
			}

			id = R.id.bottom_edit;
			ImageView bottomEdit = ViewBindings.findChildViewById(rootView, id);
			if (bottomEdit == null) {
				break missingId;
			}

			id = R.id.bottom_favorite;
			ImageView bottomFavorite = ViewBindings.findChildViewById(rootView, id);
			if (bottomFavorite == null) {
				break missingId;
			}

			id = R.id.bottom_move;
			ImageView bottomMove = ViewBindings.findChildViewById(rootView, id);
			if (bottomMove == null) {
				break missingId;
			}

			id = R.id.bottom_properties;
			ImageView bottomProperties = ViewBindings.findChildViewById(rootView, id);
			if (bottomProperties == null) {
				break missingId;
			}

			id = R.id.bottom_rename;
			ImageView bottomRename = ViewBindings.findChildViewById(rootView, id);
			if (bottomRename == null) {
				break missingId;
			}

			id = R.id.bottom_resize;
			ImageView bottomResize = ViewBindings.findChildViewById(rootView, id);
			if (bottomResize == null) {
				break missingId;
			}

			id = R.id.bottom_rotate;
			ImageView bottomRotate = ViewBindings.findChildViewById(rootView, id);
			if (bottomRotate == null) {
				break missingId;
			}

			id = R.id.bottom_set_as;
			ImageView bottomSetAs = ViewBindings.findChildViewById(rootView, id);
			if (bottomSetAs == null) {
				break missingId;
			}

			id = R.id.bottom_share;
			ImageView bottomShare = ViewBindings.findChildViewById(rootView, id);
			if (bottomShare == null) {
				break missingId;
			}

			id = R.id.bottom_show_on_map;
			ImageView bottomShowOnMap = ViewBindings.findChildViewById(rootView, id);
			if (bottomShowOnMap == null) {
				break missingId;
			}

			id = R.id.bottom_slideshow;
			ImageView bottomSlideshow = ViewBindings.findChildViewById(rootView, id);
			if (bottomSlideshow == null) {
				break missingId;
			}

			id = R.id.bottom_toggle_file_visibility;
			ImageView bottomToggleFileVisibility = ViewBindings.findChildViewById(rootView, id);
			if (bottomToggleFileVisibility == null) {
				break missingId;
			}

			// Arguments are matched by position, so their order must follow the constructor's
			// parameter list; swapping two ImageViews would still compile but wire the wrong icon
			// to a field.
			return new BottomActionsBinding(bottomActions, bottomChangeOrientation, bottomCopy, bottomDelete,
					bottomEdit, bottomFavorite, bottomMove, bottomProperties, bottomRename, bottomResize,
					bottomRotate, bottomSetAs, bottomShare, bottomShowOnMap, bottomSlideshow,
					bottomToggleFileVisibility);
		}
		// getResourceName turns the numeric ID into its package:type/name form for the message,
		// and throws Resources.NotFoundException if the ID is unknown.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
