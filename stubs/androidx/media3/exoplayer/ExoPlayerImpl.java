// Stand-in for media3 ExoPlayerImpl: masking and pending-update state, and M = updatePlaybackInfo.
package androidx.media3.exoplayer;

import androidx.media3.common.Timeline;
import java.util.ArrayList;
import java.util.List;

public class ExoPlayerImpl {
    public int D;
    public int E;
    public boolean F;
    public int G;
    public PlaybackInfo Y;
    public int Z;
    public long a0;
    public final Timeline.Period n = new Timeline.Period();
    public final List<Object> o = new ArrayList<>();

    public ExoPlayerImpl(PlaybackInfo playbackInfo) {
        Y = playbackInfo;
    }

    /**
     * Only stores the new info, unlike the library, which also works out what changed and notifies
     * listeners.
     */
    public void M(PlaybackInfo playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityWindowStartPositionUs, int oldMaskingMediaItemIndex) {
        Y = playbackInfo;
    }

    public static final class MediaSourceHolderSnapshot {
        public Timeline b;
    }
}
