// Stand-in for androidx.core BuildCompat.isAtLeastT.
package locales;

import android.os.Build;

public final class PlatformVersion {
    private PlatformVersion() {
    }

    /**
     * Preview builds below 33 count false here, unlike androidx.
     */
    public static boolean isAtLeastT() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
