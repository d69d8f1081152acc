// Stand-in for emoji2 EmojiCompat.MetadataRepoLoaderCallback (a = onFailed, b = onLoaded).
package androidx.emoji2.text;

public interface f_2 {
    void a(Throwable throwable);

    void b(h_2 metadataRepo);
}
