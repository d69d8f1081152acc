// Stand-in for emoji2 FontRequestEmojiCompatConfig and its FontRequestMetadataLoader: lock d, callback h, context a.
package androidx.emoji2.text;

import android.content.Context;
import androidx.core.provider.FontsContractCompat;
import java.util.concurrent.Executor;

public class FontRequestEmojiCompatConfig {

    public static class FontRequestMetadataLoader {
        public final Context a;
        public final Object d = new Object();
        public EmojiCompat.MetadataRepoLoaderCallback h;
        private final FontsContractCompat.FontInfo fontInfo;
        private final Executor executor;

        /** fontInfo is the font provider's answer; c() runs the metadata load (createMetadata) on executor. */
        public FontRequestMetadataLoader(Context context, FontsContractCompat.FontInfo fontInfo, Executor executor) {
            a = context.getApplicationContext();
            this.fontInfo = fontInfo;
            this.executor = executor;
        }

        /** retrieveFontInfo */
        public FontsContractCompat.FontInfo d() {
            return fontInfo;
        }

        /** loadInternal */
        public void c() {
            synchronized (d) {
                if (h == null) {
                    return;
                }
            }
            executor.execute(new app.callbacks.TaskRunnable(1, this));
        }

        /** cleanUp */
        public void b() {
            synchronized (d) {
                h = null;
            }
        }
    }
}
