// Stand-in for media3 ExoPlayerImplInternal and its PlaybackInfoUpdate.
package androidx.media3.exoplayer;

public final class ExoPlayerImplInternal {
    /**
     * Unlike media3, whose ExoPlayerImplInternal has a public constructor taking the player's
     * renderers, this stub cannot be instantiated.
     */
    private ExoPlayerImplInternal() {
    }

    public static final class PlaybackInfoUpdate {
        public PlaybackInfo b;
        public int c;
        public boolean d;
        public int e;
        public boolean f;
        public int g;

        public PlaybackInfoUpdate(PlaybackInfo playbackInfo) {
            b = playbackInfo;
        }
    }
}
