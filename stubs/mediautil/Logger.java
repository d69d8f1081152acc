// Stand-in for media3 util Log.
package mediautil;

public final class Logger {
    private Logger() {
    }

    public static void w(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
