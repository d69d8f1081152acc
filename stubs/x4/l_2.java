// Stand-in for media3 MediaLoadData.
package x4;

public final class l_2 {
}
