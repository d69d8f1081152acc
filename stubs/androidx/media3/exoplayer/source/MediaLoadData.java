// Stand-in for media3 MediaLoadData.
package androidx.media3.exoplayer.source;

public final class MediaLoadData {
}
