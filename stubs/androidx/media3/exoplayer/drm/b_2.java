// Stand-in for media3 DrmSessionEventListener (C = a DRM session event) and its EventDispatcher (a_2).
package androidx.media3.exoplayer.drm;

public interface b_2 {
    void C(int windowIndex, x4.n_2.b_2 mediaPeriodId);

    final class a_2 {
        public final int a;
        public final x4.n_2.b_2 b;
        public Exception error;

        public a_2(int windowIndex, x4.n_2.b_2 mediaPeriodId) {
            a = windowIndex;
            b = mediaPeriodId;
        }

        /** drmSessionManagerError: keeps the error reported for this window. */
        public void e(Exception error) {
            this.error = error;
        }
    }
}
