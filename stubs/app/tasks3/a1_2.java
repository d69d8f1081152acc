// Stand-in for media3 MediaSourceList (h = its AnalyticsCollector) and ForwardingEventListener (a_2).
package app.tasks3;

public class a1_2 {
    public final Collector h;

    public a1_2(Collector collector) {
        h = collector;
    }

    /** The media source events the forwarding listener hands on. */
    public interface Collector {
        default void I(Integer windowIndex, x4.n_2.b_2 mediaPeriodId, x4.i_2 loadEventInfo, x4.l_2 mediaLoadData) {}

        default void L(Integer windowIndex, x4.n_2.b_2 mediaPeriodId) {}

        default void O(Integer windowIndex, x4.n_2.b_2 mediaPeriodId) {}

        default void C(Integer windowIndex, x4.n_2.b_2 mediaPeriodId) {}
    }

    public static final class a_2 {
        public final a1_2 this$0;

        public a_2(a1_2 outer) {
            this$0 = outer;
        }
    }
}
