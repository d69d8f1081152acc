// Stand-in for media3 util Log (error = Log.e).
package androidx.media3.common.util;

public final class Logger {
    private Logger() {
    }

    public static void error(String tag, String message, Throwable throwable) {
        android.util.Log.e(tag, message, throwable);
    }
}
