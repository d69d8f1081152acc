// Stand-in for media3 DrmSessionEventListener (C = a DRM session event) and its EventDispatcher.
package androidx.media3.exoplayer.drm;

import androidx.media3.exoplayer.source.MediaSource;

public interface DrmSessionEventListener {
    void C(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);

    final class EventDispatcher {
        public final int a;
        public final MediaSource.MediaPeriodId b;
        public Exception error;

        public EventDispatcher(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            a = windowIndex;
            b = mediaPeriodId;
        }

        /** drmSessionManagerError: keeps the error reported for this window. */
        public void e(Exception error) {
            this.error = error;
        }
    }
}
