// Stand-in for media3 common Player and its Player.Listener (b_2): the listener callbacks the app's events call.
package androidx.media3.common;

public interface p_2 {

    interface b_2 {
        default void W() {}

        default void K(androidx.media3.common.b_2 audioAttributes) {}

        default void J(int playbackState) {}

        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}

        default void j0(boolean isPlaying) {}

        default void R(int playbackSuppressionReason) {}

        default void f(payload.ListenerPayload payload) {}

        default void V(l_2 mediaMetadata) {}

        default void n(m_2 playbackParameters) {}

        default void m() {}

        default void F(boolean isLoading) {}

        default void a(y_2 videoSize) {}
    }
}
