// Stand-in for media3 LoadEventInfo.
package x4;

public final class i_2 {
}
