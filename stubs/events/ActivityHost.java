// Stand-in for media3 DefaultAnalyticsCollector: event times, sending an event to its listeners, release.
package events;

import android.os.Handler;
import android.os.Looper;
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

    /** release: on its handler, sends the player-released event, then releases the listeners (RefreshTask kind 1). */
    public void release() {
        new Handler(Looper.getMainLooper()).post(new app.handlers.RefreshTask(1, this));
    }

    public static final class EventTime {
        public final long realtimeMs;

        public EventTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
