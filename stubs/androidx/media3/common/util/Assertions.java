// Stand-in for media3 Assertions (d = checkState).
package androidx.media3.common.util;

public final class Assertions {
    private Assertions() {
    }

    public static void d(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
