// Stand-in for media3 MediaSource and its MediaPeriodId (period uid a, ad group index b).
package androidx.media3.exoplayer.source;

import java.util.Objects;

public interface MediaSource {

    final class MediaPeriodId {
        public final Object a;
        public final int b;

        public MediaPeriodId(Object periodUid, int adGroupIndex) {
            a = periodUid;
            b = adGroupIndex;
        }

        /** isAd */
        public boolean a() {
            return b != -1;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof MediaPeriodId && Objects.equals(a, ((MediaPeriodId) o).a) && b == ((MediaPeriodId) o).b;
        }

        @Override
        public int hashCode() {
            return Objects.hash(a, b);
        }
    }
}
