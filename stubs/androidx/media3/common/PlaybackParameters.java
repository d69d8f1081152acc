// Stand-in for media3 common PlaybackParameters.
package androidx.media3.common;

public final class PlaybackParameters {
}
