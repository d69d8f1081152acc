// Stand-in for media3 PlaylistTimeline: the timelines of its child sources (j).
package androidx.media3.exoplayer;

import androidx.media3.common.Timeline;

public class PlaylistTimeline extends Timeline {
    public final Timeline[] j;

    public PlaylistTimeline(Timeline... children) {
        j = children;
    }

    @Override
    public boolean p() {
        for (Timeline child : j) {
            if (!child.p()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Period g(Object uid, Period period) {
        // Uses the first non-empty child, ignoring which child the uid names, unlike the library.
        for (Timeline child : j) {
            if (!child.p()) {
                return child.g(uid, period);
            }
        }
        return period;
    }
}
