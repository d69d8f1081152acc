// Stand-in for media3 ExoPlayerImpl: masking and pending-update state, and M = updatePlaybackInfo.
package app.tasks3;

import androidx.media3.common.t_2;
import java.util.ArrayList;
import java.util.List;

public class d0_2 {
    public int D;
    public int E;
    public boolean F;
    public int G;
    public b1_2 Y;
    public int Z;
    public long a0;
    public final t_2.b_2 n = new t_2.b_2();
    public final List<Object> o = new ArrayList<>();

    public d0_2(b1_2 playbackInfo) {
        Y = playbackInfo;
    }

    public void M(b1_2 playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityWindowStartPositionUs, int oldMaskingMediaItemIndex) {
        Y = playbackInfo;
    }

    /** MediaSourceHolderSnapshot */
    public static final class d_2 {
        public t_2 b;
    }
}
