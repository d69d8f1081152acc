// Stand-in for media3 util ConditionVariable (release = open), which an AudioTrack release signals.
package androidx.media3.common.util;

public class ReleasableSession {
    private boolean open;

    public synchronized void release() {
        open = true;
        notifyAll();
    }

    public synchronized boolean isOpen() {
        return open;
    }
}
