// Stand-in for androidx.core InputContentInfoCompat, with its impl on the framework InputContentInfo.
package inputmethod;

import android.content.ClipDescription;
import android.net.Uri;

public class InputContentInfo {
    public final Impl impl;

    public InputContentInfo(android.view.inputmethod.InputContentInfo info) {
        // Always wraps the framework object, with none of the compat class's fallback for
        // platforms before API 25.
        impl = new Impl(info);
    }

    public static final class Impl {
        private final android.view.inputmethod.InputContentInfo info;

        Impl(android.view.inputmethod.InputContentInfo info) {
            this.info = info;
        }

        public void requestPermission() {
            info.requestPermission();
        }

        public Object unwrap() {
            return info;
        }

        public ClipDescription getDescription() {
            return info.getDescription();
        }

        public Uri getContentUri() {
            return info.getContentUri();
        }

        public Uri getLinkUri() {
            return info.getLinkUri();
        }
    }
}
