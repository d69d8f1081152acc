// Stand-in for media3 ExoPlayerImplInternal and its PlaybackInfoUpdate (d_2).
package app.tasks3;

public final class g0_2 {
    private g0_2() {
    }

    public static final class d_2 {
        public b1_2 b;
        public int c;
        public boolean d;
        public int e;
        public boolean f;
        public int g;

        public d_2(b1_2 playbackInfo) {
            b = playbackInfo;
        }
    }
}
