// Stand-in for media3 ListenerSet under its obfuscated name: its Event (a_2) is the one mediautil.ListenerList.Event.
package n4;

public final class k_2 {
    private k_2() {
    }

    public interface a_2<T> extends mediautil.ListenerList.Event {
    }
}
