// Stand-in for emoji2 MetadataRepo: the emoji typeface and its metadata list.
package androidx.emoji2.text;

import android.graphics.Typeface;
import emojimetadata.MetadataList;

public class MetadataRepo {
    public final Typeface typeface;
    public final MetadataList metadataList;

    public MetadataRepo(Typeface typeface, MetadataList metadataList) {
        this.typeface = typeface;
        this.metadataList = metadataList;
    }
}
