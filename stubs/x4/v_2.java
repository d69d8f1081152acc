// Stand-in for media3 ProgressiveMediaPeriod (F = isLengthKnown).
package x4;

public class v_2 {
    public boolean F;
}
