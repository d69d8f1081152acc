// Stand-in for media3 AudioRendererEventListener (g = onAudioDecoderReleased) and its EventDispatcher.
package androidx.media3.exoplayer.audio;

public interface AudioRendererEventListener {
    void g(String decoderName);

    final class EventDispatcher {
        public final AudioRendererEventListener b;

        public EventDispatcher(AudioRendererEventListener listener) {
            b = listener;
        }
    }
}
