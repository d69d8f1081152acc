// Stand-in for media3 exoplayer PlaybackInfo (also named player.PlaybackInfo and playback.PlaybackState).
package app.tasks3;

import androidx.media3.common.t_2;

public class b1_2 {
    public t_2 a;
    public x4.n_2.b_2 b;
    public long d;
    public long r;
    public boolean playWhenReady;
    public int playbackState;
    public int status;
    public boolean active;

    public b1_2(t_2 timeline, x4.n_2.b_2 periodId, long discontinuityStartPositionUs, long positionUs) {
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
