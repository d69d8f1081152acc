// Stand-in for a media3 AnalyticsListener callback delivered without arguments (also named analytics.PlaybackObserver).
package analytics;

public interface AnalyticsCallback {
    void onEvent();
}
