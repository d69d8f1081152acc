// Stand-in for media3 common Timeline with its Period (b_2).
package androidx.media3.common;

public abstract class t_2 {

    /** isEmpty */
    public abstract boolean p();

    /** getPeriodByUid: fills and returns period. */
    public abstract b_2 g(Object uid, b_2 period);

    public static final class b_2 {
        /** positionInWindowUs */
        public long e;
    }
}
