// Stand-in for Room InvalidationTracker's auto-close state (the real androidx.room.InvalidationTracker keeps these private): lock (m), initialized (g), observed-table tracker (i), cleanup statement (h).
package androidx.room;

import java.io.Closeable;

public class RoomInvalidationTracker {
    public final Object m = new Object();
    public boolean g;
    public final ObservedTableTracker i = new ObservedTableTracker();
    public Closeable h;

    /** d = resetTriggerState. */
    public static final class ObservedTableTracker {
        public boolean needsSync;

        public void d() {
            needsSync = true;
        }
    }
}
