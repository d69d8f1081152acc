// Stand-in for media3 ListenerSet: listeners, the Event delivered to each, the iteration-finished callback.
package mediautil;

import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerList {
    private final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
    private boolean released;

    public void add(Object listener) {
        if (!released) {
            listeners.add(listener);
        }
    }

    /**
     * Delivers at once and ignores eventFlag; media3 queues per listener and reports
     * iteration-finished.
     */
    public void sendEvent(int eventFlag, Event event) {
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }

    public void release() {
        listeners.clear();
        released = true;
    }

    public interface Event {
        void invoke(Object listener);
    }

    public interface FinishedListener<T> {
        void onPlayerEvents(T listener, androidx.media3.common.FlagSet flags);
    }
}
