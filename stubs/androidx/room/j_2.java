// Stand-in for Room InvalidationTracker's auto-close state: lock (m), initialized (g), observed-table tracker (i), cleanup statement (h).
package androidx.room;

import java.io.Closeable;

public class j_2 {
    public final Object m = new Object();
    public boolean g;
    public final b_2 i = new b_2();
    public Closeable h;

    /** ObservedTableTracker (d = resetTriggerState). */
    public static final class b_2 {
        public boolean needsSync;

        public void d() {
            needsSync = true;
        }
    }
}
