/*
 * Binds a video control bar whose root is a RelativeLayout. It exposes the current-time and
 * duration texts, the previous, next and play/pause icons, and a seek bar. bind looks up the six
 * children in order and returns a filled object only if all are present; the first absent one is
 * named in the thrown error. The root is exposed twice, as root and as controls.
 */
package app.gallery.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.shuangxiang.gallery.R;
import com.simplemobiletools.commons.views.MySeekBar;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class VideoControlsBinding implements ViewBinding {
	public final RelativeLayout root;
	public final TextView currentTime;
	public final TextView duration;
	public final ImageView nextFile;
	public final ImageView prevFile;
	/**
	 * Must be a MySeekBar; a view with the video_seekbar ID of another class fails with
	 * ClassCastException when assigned in bind.
	 */
	public final MySeekBar seekBar;
	/**
	 * This is the root view itself, not a child, so it is the same object as root.
	 */
	public final RelativeLayout controls;
	public final ImageView togglePlayPause;

	public VideoControlsBinding(RelativeLayout rootView,
                                TextView currentTime,
                                TextView duration,
                                ImageView nextFile,
                                ImageView prevFile,
                                MySeekBar seekBar,
                                RelativeLayout controls,
                                ImageView togglePlayPause) {
		this.root = rootView;
		this.currentTime = currentTime;
		this.duration = duration;
		this.nextFile = nextFile;
		this.prevFile = prevFile;
		this.seekBar = seekBar;
		this.controls = controls;
		this.togglePlayPause = togglePlayPause;
	}

	@Override
	public View getRoot() {
		return root;
	}


	/**
	 * Layout IDs carry a video_ prefix that the field names drop; for example, video_curr_time
	 * fills currentTime.
	 */
	public static VideoControlsBinding bind(View rootView) {
		int id;
		missingId: {
			id = R.id.video_curr_time;
			TextView videoCurrTime = ViewBindings.findChildViewById(rootView, id);
			if (videoCurrTime == null) {
				break missingId;
			}

			// The same ID, video_duration, is also required by MediumItemBinding, but each search
			// only covers the views under its own rootView.
			id = R.id.video_duration;
			TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
			if (videoDuration == null) {
				break missingId;
			}

			id = R.id.video_next_file;
			ImageView videoNextFile = ViewBindings.findChildViewById(rootView, id);
			if (videoNextFile == null) {
				break missingId;
			}

			id = R.id.video_prev_file;
			ImageView videoPrevFile = ViewBindings.findChildViewById(rootView, id);
			if (videoPrevFile == null) {
				break missingId;
			}

			id = R.id.video_seekbar;
			MySeekBar videoSeekbar = ViewBindings.findChildViewById(rootView, id);
			if (videoSeekbar == null) {
				break missingId;
			}

			// The root is cast after five successful lookups, so a wrongly typed root is reported
			// only once those children are found.
			RelativeLayout videoSurfaceFrame = (RelativeLayout) rootView;

			id = R.id.video_toggle_play_pause;
			ImageView videoTogglePlayPause = ViewBindings.findChildViewById(rootView, id);
			if (videoTogglePlayPause == null) {
				break missingId;
			}

			// Positional arguments must follow the constructor order, and videoSurfaceFrame goes
			// into controls.
			return new VideoControlsBinding((RelativeLayout) rootView, videoCurrTime, videoDuration, videoNextFile,
					videoPrevFile, videoSeekbar, videoSurfaceFrame, videoTogglePlayPause);
		}
		// Names the first missing ID, in the order curr_time, duration, next_file, prev_file,
		// seekbar, toggle_play_pause.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
