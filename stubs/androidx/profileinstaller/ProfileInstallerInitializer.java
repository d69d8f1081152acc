// Stand-in for androidx.profileinstaller ProfileInstallerInitializer and its Handler28Impl (Handler28Impl.a = Handler.createAsync).
package androidx.profileinstaller;

import android.os.Handler;
import android.os.Looper;

public class ProfileInstallerInitializer {

    public static final class Handler28Impl {
        private Handler28Impl() {
        }

        public static Handler a(Looper looper) {
            return Handler.createAsync(looper);
        }
    }
}
