// Stand-in for media3 MediaSource and its MediaPeriodId (b_2: period uid a, ad group index b).
package x4;

import java.util.Objects;

public interface n_2 {

    final class b_2 {
        public final Object a;
        public final int b;

        public b_2(Object periodUid, int adGroupIndex) {
            a = periodUid;
            b = adGroupIndex;
        }

        /** isAd */
        public boolean a() {
            return b != -1;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof b_2 && Objects.equals(a, ((b_2) o).a) && b == ((b_2) o).b;
        }

        @Override
        public int hashCode() {
            return Objects.hash(a, b);
        }
    }
}
