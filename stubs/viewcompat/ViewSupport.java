// Stand-in for androidx.core ViewCompat.performReceiveContent: returns what the view did not consume.
package viewcompat;

import android.view.ContentInfo;
import android.view.View;

public final class ViewSupport {
    private ViewSupport() {
    }

    public static ContentPayload receiveContent(View view, ContentPayload payload) {
        ContentInfo remaining = view.performReceiveContent(payload.info);
        return remaining == null ? null : new ContentPayload(remaining);
    }
}
