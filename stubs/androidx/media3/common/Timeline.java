// Stand-in for media3 common Timeline with its Period.
package androidx.media3.common;

public abstract class Timeline {

    /** isEmpty */
    public abstract boolean p();

    /** getPeriodByUid: fills and returns period. */
    public abstract Period g(Object uid, Period period);

    public static final class Period {
        /** positionInWindowUs */
        public long e;
    }
}
