// Stand-in for media3 MediaSource and its MediaPeriodId (period uid a).
package androidx.media3.exoplayer.source;

import java.util.Objects;

public interface MediaSource {

    final class MediaPeriodId {
        public final Object a;
        public final int adGroupIndex;

        public MediaPeriodId(Object periodUid, int adGroupIndex) {
            a = periodUid;
            this.adGroupIndex = adGroupIndex;
        }

        /** isAd */
        public boolean a() {
            return adGroupIndex != -1;
        }

        @Override
        public boolean equals(Object o) {
            // Ignores ad index and window sequence number, which the library's equals also
            // compares.
            return o instanceof MediaPeriodId && Objects.equals(a, ((MediaPeriodId) o).a) && adGroupIndex == ((MediaPeriodId) o).adGroupIndex;
        }

        @Override
        public int hashCode() {
            return Objects.hash(a, adGroupIndex);
        }
    }
}
