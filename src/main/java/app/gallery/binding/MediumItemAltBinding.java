/*
 * Binds a media grid item through one class that can hold either of two root shapes. The variant
 * field records which constructor built the object. Fields are typed as View or ViewGroup so both
 * shapes fit, and callers need a cast to reach subclass methods. bind uses only the RelativeLayout
 * constructor, so every object it returns has variant 1.
 */
package app.gallery.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.shuangxiang.gallery.R;
import com.simplemobiletools.commons.views.MySquareImageView;

import androidx.viewbinding.ViewBindings;

public final class MediumItemAltBinding implements ViewBinding {
	// 0: root is a ConstraintLayout, 1: root is a RelativeLayout
	public final int variant;
	/**
	 * Typed as ViewGroup, the common supertype of both possible roots.
	 */
	public final ViewGroup root;
	public final View favorite;
	public final TextView fileType;
	public final View mediumItem;
	public final View mediumCheck;
	public final TextView mediumName;
	public final View mediumThumbnail;

	/**
	 * Its parameter order differs from the RelativeLayout constructor, and Java picks between the
	 * two by the static types of the arguments.
	 */
	public MediumItemAltBinding(ConstraintLayout rootView,
                                TextView fileType,
                                TextView mediumName,
                                TextView mediumItem,
                                TextView mediumCheck,
                                TextView mediumThumbnail,
                                ConstraintLayout favorite) {
		variant = 0;
		this.root = rootView;
		this.fileType = fileType;
		this.mediumName = mediumName;
		this.mediumItem = mediumItem;
		this.mediumCheck = mediumCheck;
		this.mediumThumbnail = mediumThumbnail;
		this.favorite = favorite;
	}

	/**
	 * Chosen when the first argument is a RelativeLayout; it sets variant to 1.
	 */
	public MediumItemAltBinding(RelativeLayout rootView,
                                ImageView favorite,
                                TextView fileType,
                                RelativeLayout mediumItem,
                                ImageView mediumCheck,
                                TextView mediumName,
                                MySquareImageView mediumThumbnail) {
		variant = 1;
		this.root = rootView;
		this.favorite = favorite;
		this.fileType = fileType;
		this.mediumItem = mediumItem;
		this.mediumCheck = mediumCheck;
		this.mediumName = mediumName;
		this.mediumThumbnail = mediumThumbnail;
	}

	@Override
	public View getRoot() {
		// Each case casts root back to the type its constructor accepted; because variant and root
		// are set together, the cast matches the stored object.
		switch (variant) {
			case 0:
				return (ConstraintLayout) root;
			default:
				return (RelativeLayout) root;
		}
	}

	public static MediumItemAltBinding bind(View rootView) {
		int id;
		missingId: {
			id = R.id.favorite;
			ImageView favorite = ViewBindings.findChildViewById(rootView, id);
			if (favorite == null) {
				break missingId;
			}

			id = R.id.file_type;
			TextView fileType = ViewBindings.findChildViewById(rootView, id);
			if (fileType == null) {
				break missingId;
			}

			// The root is cast to RelativeLayout, and that static type is what selects the variant
			// 1 constructor below.
			RelativeLayout mediumItem = (RelativeLayout) rootView;

			id = R.id.medium_check;
			ImageView mediumCheck = ViewBindings.findChildViewById(rootView, id);
			if (mediumCheck == null) {
				break missingId;
			}

			id = R.id.medium_name;
			TextView mediumName = ViewBindings.findChildViewById(rootView, id);
			if (mediumName == null) {
				break missingId;
			}

			id = R.id.medium_thumbnail;
			MySquareImageView mediumThumbnail = ViewBindings.findChildViewById(rootView, id);
			if (mediumThumbnail == null) {
				break missingId;
			}

			// mediumItem is passed twice, so root and mediumItem refer to the same view.
			return new MediumItemAltBinding(mediumItem, favorite, fileType, mediumItem, mediumCheck, mediumName,
					mediumThumbnail);
		}
		// Reports the first ID in the order favorite, file_type, medium_check, medium_name,
		// medium_thumbnail whose view was absent.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
