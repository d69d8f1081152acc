// Stand-in for emoji2 FontRequestEmojiCompatConfig and its FontRequestMetadataLoader (b_2): lock d, callback h, context a.
package androidx.emoji2.text;

import android.content.Context;
import androidx.core.provider.FontsContractCompat;
import java.util.concurrent.Executor;

public class g_2 {

    public static class b_2 {
        public final Context a;
        public final Object d = new Object();
        public f_2 h;
        private final FontsContractCompat.FontInfo fontInfo;
        private final Executor executor;

        /** fontInfo is the font provider's answer; c() runs the metadata load (createMetadata) on executor. */
        public b_2(Context context, FontsContractCompat.FontInfo fontInfo, Executor executor) {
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
