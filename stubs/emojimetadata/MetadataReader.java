// Stand-in for emoji2 MetadataListReader.read.
package emojimetadata;

import java.nio.MappedByteBuffer;

public final class MetadataReader {
    private MetadataReader() {
    }

    /**
     * Wraps the whole font unparsed; emoji2 locates and reads its emoji metadata table.
     */
    public static MetadataList read(MappedByteBuffer buffer) {
        return new MetadataList(buffer.duplicate());
    }
}
