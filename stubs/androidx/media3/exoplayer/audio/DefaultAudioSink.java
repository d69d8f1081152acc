// Stand-in for media3 DefaultAudioSink's static AudioTrack-release state: lock (g0), release executor (h0), pending releases (i0).
package androidx.media3.exoplayer.audio;

import java.util.concurrent.ExecutorService;

public final class DefaultAudioSink {
    public static final Object g0 = new Object();
    public static ExecutorService h0;
    public static int i0;

    private DefaultAudioSink() {
    }
}
