// Stand-in for media3 AudioRendererEventListener (g = onAudioDecoderReleased) and its EventDispatcher (a_2).
package androidx.media3.exoplayer.audio;

public interface b_2 {
    void g(String decoderName);

    final class a_2 {
        public final b_2 b;

        public a_2(b_2 listener) {
            b = listener;
        }
    }
}
