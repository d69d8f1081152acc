// Stand-in for media3 AnalyticsListener.onPlayerReleased, the callback the release event calls.
package playerevents;

public interface PlayerEventListener {
    void onPlayerEvent();
}
