// Stand-in for media3 ListenerSet: its Event is the one mediautil.ListenerList.Event.
package androidx.media3.common.util;

public final class ListenerSet {
    private ListenerSet() {
    }

    public interface Event<T> extends mediautil.ListenerList.Event {
    }
}
