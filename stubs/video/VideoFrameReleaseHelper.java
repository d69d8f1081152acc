// Stand-in for media3 VideoFrameReleaseHelper (vsync duration and offset) and its DisplayHelper listener.
package video;

import android.view.Display;

public class VideoFrameReleaseHelper {
    public long refreshDelay;
    public long frameReleaseTime;

    public static final class DisplayWatcher {
        private DisplayWatcher() {
        }

        public interface Listener {
            void updateRefreshRate(Display display);
        }
    }
}
