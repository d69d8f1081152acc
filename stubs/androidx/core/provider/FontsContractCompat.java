// Stand-in for androidx.core FontsContractCompat and its FontInfo (a font provider's answer).
package androidx.core.provider;

import android.net.Uri;

public final class FontsContractCompat {
    private FontsContractCompat() {
    }

    /**
     * Holds no ttc index, weight or italic flag, unlike the library's FontInfo.
     */
    public static class FontInfo {
        private final Uri uri;
        private final int resultCode;

        public FontInfo(Uri uri, int resultCode) {
            this.uri = uri;
            this.resultCode = resultCode;
        }

        public Uri getUri() {
            return uri;
        }

        public int getResultCode() {
            return resultCode;
        }
    }
}
