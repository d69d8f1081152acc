// Stand-in for emoji2 flatbuffer MetadataList: the emoji metadata bytes of the font.
package emojimetadata;

import java.nio.ByteBuffer;

public class MetadataList {
    public final ByteBuffer buffer;

    public MetadataList(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
