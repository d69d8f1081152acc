// Stand-in for media3 VideoRendererEventListener (a = onVideoSizeChanged, c = onVideoDecoderReleased) and its EventDispatcher.
package androidx.media3.exoplayer.video;

import androidx.media3.common.VideoSize;

public interface VideoRendererEventListener {
    void a(VideoSize videoSize);

    void c(String decoderName);

    final class EventDispatcher {
        public final VideoRendererEventListener b;

        public EventDispatcher(VideoRendererEventListener listener) {
            b = listener;
        }
    }
}
