// Stand-in for media3 ExoPlayerImplInternal's message delivery (deliverMessage).
package androidx.media3.exoplayer;


public final class InternalPlayer {
    public InternalPlayer() {
    }

    public static void dispatchMessage(PlayerMessage message) throws ExoPlaybackException {
        if (message.canceled) {
            return;
        }
        try {
            message.target.handleMessage(message.type, message.payload);
        } finally {
            // This only sets the flag; media3's markAsProcessed also wakes threads waiting on the
            // message.
            message.processed = true;
        }
    }
}
