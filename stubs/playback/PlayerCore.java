// Stand-in for media3 ExoPlayerImpl (latestState = its media metadata) and its ComponentListener (InnerListener).
package playback;

public class PlayerCore {
    public androidx.media3.common.MediaMetadata latestState;

    public static final class InnerListener {
        public final PlayerCore this$0;

        public InnerListener(PlayerCore outer) {
            this$0 = outer;
        }
    }
}
