// Stand-in for media3 MediaSourceList (h = its AnalyticsCollector) and its ForwardingEventListener.
package androidx.media3.exoplayer;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;

public class MediaSourceList {
    public final Collector h;

    public MediaSourceList(Collector collector) {
        h = collector;
    }

    /** The media source events the forwarding listener hands on. */
    public interface Collector {
        default void I(Integer windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {}

        default void L(Integer windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {}

        default void O(Integer windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {}

        default void C(Integer windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {}
    }

    /**
     * Only keeps its outer list; the library's version implements the media source and DRM
     * listeners and forwards their events.
     */
    public static final class ForwardingEventListener {
        public final MediaSourceList this$0;

        public ForwardingEventListener(MediaSourceList outer) {
            this$0 = outer;
        }
    }
}
