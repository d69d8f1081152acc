// Stand-in for media3 ProgressiveMediaPeriod (F = isLengthKnown).
package androidx.media3.exoplayer.source;

public class ProgressiveMediaPeriod {
    public boolean F;
}
