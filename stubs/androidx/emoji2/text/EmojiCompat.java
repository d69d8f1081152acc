// Stand-in for emoji2 EmojiCompat, here only its MetadataRepoLoaderCallback (a = onFailed, b = onLoaded).
package androidx.emoji2.text;

public class EmojiCompat {

    public interface MetadataRepoLoaderCallback {
        void a(Throwable throwable);

        void b(MetadataRepo metadataRepo);
    }
}
