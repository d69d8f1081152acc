// Stand-in for androidx.core ContentInfoCompat and its Builder (impl), on the framework ContentInfo.
package viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public class ContentPayload {
    public final ContentInfo info;

    public ContentPayload(ContentInfo info) {
        this.info = info;
    }

    public static final class Builder {
        public final Impl impl;

        public Builder(ClipData clip, int source) {
            // Always wraps the framework ContentInfo.Builder, which needs API 31, unlike
            // ContentInfoCompat, which has its own builder below that level.
            impl = new Impl(new ContentInfo.Builder(clip, source));
        }

        public static final class Impl {
            private final ContentInfo.Builder builder;

            Impl(ContentInfo.Builder builder) {
                this.builder = builder;
            }

            public void setLinkUri(Uri linkUri) {
                builder.setLinkUri(linkUri);
            }

            public void setExtras(Bundle extras) {
                builder.setExtras(extras);
            }

            public ContentPayload build() {
                return new ContentPayload(builder.build());
            }
        }
    }
}
