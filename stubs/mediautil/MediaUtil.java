// Stand-in for media3 util Util (constrain = constrainValue).
package mediautil;

public final class MediaUtil {
    private MediaUtil() {
    }

    public static long constrain(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
