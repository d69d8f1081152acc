// Stand-in for media3 BinarySearchSeeker and its SeekTimestampConverter.
package extractor;

public final class BinarySeeker {
    private BinarySeeker() {
    }

    public interface TimestampConverter {
        long clampFrame(long timeUs);
    }
}
