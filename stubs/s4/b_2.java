// Stand-in for media3 AnalyticsListener, the one callback the app's events call (h0).
package s4;

public interface b_2 {
    void h0();
}
