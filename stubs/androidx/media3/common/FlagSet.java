// Stand-in for media3 common FlagSet (the events flags of an iteration-finished call).
package androidx.media3.common;

public final class FlagSet {
}
