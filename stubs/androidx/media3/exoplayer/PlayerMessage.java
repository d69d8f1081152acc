// Stand-in for media3 PlayerMessage: a payload of a type for a target, cancelable, marked when processed.
package androidx.media3.exoplayer;

import androidx.media3.exoplayer.ExoPlaybackException;

public class PlayerMessage {
    public final Target target;
    public final int type;
    public final Object payload;
    public boolean canceled;
    public boolean processed;

    public PlayerMessage(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    public interface Target {
        void handleMessage(int type, Object payload) throws ExoPlaybackException;
    }
}
