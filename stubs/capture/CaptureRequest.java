// Stand-in for a pending capture-or-pick image request: its listener and the uri used when the result has none.
package capture;

import android.net.Uri;

public class CaptureRequest {
    public final Listener listener;
    public final Uri fallbackUri;

    public CaptureRequest(Listener listener, Uri fallbackUri) {
        this.listener = listener;
        this.fallbackUri = fallbackUri;
    }

    public interface Listener {
        void onUri(Uri uri);

        void onCancel();
    }
}
