// Stand-in for media3 common Player and its Player.Listener: the listener callbacks the app's events call.
package androidx.media3.common;

public interface Player {

    interface Listener {
        default void W() {}

        default void K(AudioAttributes audioAttributes) {}

        default void J(int playbackState) {}

        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}

        default void j0(boolean isPlaying) {}

        default void R(int playbackSuppressionReason) {}

        default void f(payload.ListenerPayload payload) {}

        default void V(MediaMetadata mediaMetadata) {}

        default void n(PlaybackParameters playbackParameters) {}

        default void m() {}

        default void F(boolean isLoading) {}

        default void a(VideoSize videoSize) {}
    }
}
