// Stand-in for a library event hub whose Callback marks its subscribers.
package dispatch;

public final class EventHub {
    private EventHub() {
    }

    public interface Callback {
    }
}
