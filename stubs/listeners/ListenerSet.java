// Stand-in for media3 ListenerSet under its second name: its Event is the one mediautil.ListenerList.Event.
package listeners;

public final class ListenerSet {
    private ListenerSet() {
    }

    public interface Event extends mediautil.ListenerList.Event {
    }
}
