// Stand-in for a library dialog's result source and its ReloadResultListener.
package events;

public final class EventSource {
    private EventSource() {
    }

    public interface ReloadResultListener {
        void onDialogResult(Object result);
    }
}
