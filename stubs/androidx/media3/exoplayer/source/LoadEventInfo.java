// Stand-in for media3 LoadEventInfo.
package androidx.media3.exoplayer.source;

public final class LoadEventInfo {
}
