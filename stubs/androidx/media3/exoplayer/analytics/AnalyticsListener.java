// Stand-in for media3 AnalyticsListener, the one callback the app's events call (h0).
package androidx.media3.exoplayer.analytics;

public interface AnalyticsListener {
    void h0();
}
