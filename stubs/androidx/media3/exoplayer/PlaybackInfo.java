// Stand-in for media3 exoplayer PlaybackInfo (also named player.PlaybackInfo and playback.PlaybackState).
package androidx.media3.exoplayer;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;

public class PlaybackInfo {
    public Timeline a;
    public MediaSource.MediaPeriodId b;
    public long d;
    public long r;
    public boolean playWhenReady;
    public int playbackState;
    public int status;
    public boolean active;

    public PlaybackInfo(Timeline timeline, MediaSource.MediaPeriodId periodId, long discontinuityStartPositionUs, long positionUs) {
        a = timeline;
        b = periodId;
        d = discontinuityStartPositionUs;
        r = positionUs;
    }

    /** isPlaying: ready, asked to play and not suppressed. */
    public boolean j() {
        return playbackState == 3 && playWhenReady && status == 0;
    }
}
