// Stand-in for media3 VideoRendererEventListener (a = onVideoSizeChanged, c = onVideoDecoderReleased) and its EventDispatcher (a_2).
package b5;

public interface n_2 {
    void a(androidx.media3.common.y_2 videoSize);

    void c(String decoderName);

    final class a_2 {
        public final n_2 b;

        public a_2(n_2 listener) {
            b = listener;
        }
    }
}
