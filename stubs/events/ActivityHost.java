// Stand-in for media3 DefaultAnalyticsCollector: event times, sending an event to its listeners, releasing them.
package events;

import android.os.SystemClock;
import listeners.ListenerSet;
import mediautil.ListenerList;

public class ActivityHost {
    public final ListenerList listeners = new ListenerList();

    public EventTime currentEventTime() {
        return new EventTime(SystemClock.elapsedRealtime());
    }

    public void sendEvent(EventTime eventTime, int eventFlag, ListenerSet.Event event) {
        listeners.sendEvent(eventFlag, event);
    }

    public static final class EventTime {
        public final long realtimeMs;

        public EventTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
