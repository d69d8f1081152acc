// Stand-in for media3 common AudioAttributes.
package androidx.media3.common;

public final class AudioAttributes {
}
