// Stand-in for androidx.biometric DeviceUtils' model-prefix check.
package androidx.biometric;

import android.content.Context;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static boolean modelMatchesPrefix(Context context, int arrayRes, String model) {
        if (model == null) {
            return false;
        }
        for (String prefix : context.getResources().getStringArray(arrayRes)) {
            if (model.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
