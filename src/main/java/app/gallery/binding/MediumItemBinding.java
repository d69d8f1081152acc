/*
 * Binds a media grid item whose root is a RelativeLayout, exposing its thumbnail, name, check and
 * favorite icons, a play outline and a duration text. bind looks up the six children in order and
 * builds the object only when all are found. Otherwise it throws, naming the first missing ID. The
 * root is stored both as root and as mediumItem.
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

public final class MediumItemBinding implements ViewBinding {
	public final RelativeLayout root;
	public final ImageView favorite;
	public final RelativeLayout mediumItem;
	public final ImageView mediumCheck;
	public final TextView mediumName;
	public final MySquareImageView mediumThumbnail;
	public final ImageView playPortraitOutline;
	public final TextView videoDuration;

	public MediumItemBinding(
                             RelativeLayout root,
                             ImageView favorite,
                             RelativeLayout mediumItem,
                             ImageView mediumCheck,
                             TextView mediumName,
                             MySquareImageView mediumThumbnail,
                             ImageView playPortraitOutline,
                             TextView videoDuration) {
		this.root = root;
		this.favorite = favorite;
		this.mediumItem = mediumItem;
		this.mediumCheck = mediumCheck;
		this.mediumName = mediumName;
		this.mediumThumbnail = mediumThumbnail;
		this.playPortraitOutline = playPortraitOutline;
		this.videoDuration = videoDuration;
	}

	@Override
	public View getRoot() {
		return root;
	}

	public static MediumItemBinding bind(View rootView) {
		int id;
		missingId: {
			id = R.id.favorite;
			ImageView favorite = ViewBindings.findChildViewById(rootView, id);
			if (favorite == null) {
				break missingId;
			}

			// The item container is the root itself, so no lookup is needed; a root of another
			// type fails here with ClassCastException.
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

			// This is as required as the others: a layout lacking play_portrait_outline or
			// video_duration makes bind throw.
			id = R.id.play_portrait_outline;
			ImageView playPortraitOutline = ViewBindings.findChildViewById(rootView, id);
			if (playPortraitOutline == null) {
				break missingId;
			}

			id = R.id.video_duration;
			TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
			if (videoDuration == null) {
				break missingId;
			}

			// rootView is cast again for root, so root and mediumItem hold the same object.
			return new MediumItemBinding((RelativeLayout) rootView, favorite, mediumItem, mediumCheck, mediumName,
					mediumThumbnail, playPortraitOutline, videoDuration);
		}
		// Builds the message from the ID held in id at the moment of the break.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
