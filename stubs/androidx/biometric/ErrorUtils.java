// Stand-in for androidx.biometric ErrorUtils.getFingerprintErrorString.
package androidx.biometric;

import android.content.Context;
import com.shuangxiang.gallery.R;

public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static CharSequence f(Context context, int errorCode) {
        if (context == null) {
            return "";
        }
        switch (errorCode) {
            case 1:
                return context.getString(R.string.fingerprint_error_hw_not_available);
            case 7:
            case 9:
                return context.getString(R.string.fingerprint_error_lockout);
            case 10:
                return context.getString(R.string.fingerprint_error_user_canceled);
            case 11:
                return context.getString(R.string.fingerprint_error_no_fingerprints);
            case 12:
                return context.getString(R.string.fingerprint_error_hw_not_present);
            default:
                return context.getString(R.string.default_error_msg);
        }
    }
}
