// Stand-in for androidx.profileinstaller ProfileInstallerInitializer and its Handler28Impl (b_2.a = Handler.createAsync).
package androidx.profileinstaller;

import android.os.Handler;
import android.os.Looper;

public class ProfileInstallerInitializer {

    public static final class b_2 {
        private b_2() {
        }

        public static Handler a(Looper looper) {
            return Handler.createAsync(looper);
        }
    }
}
