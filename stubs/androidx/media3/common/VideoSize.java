// Stand-in for media3 common VideoSize.
package androidx.media3.common;

public final class VideoSize {
}
