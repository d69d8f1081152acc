// Stand-in for androidx.core LocaleListPlatformWrapper.
package locales;

import android.os.LocaleList;

public class FrameworkLocaleList {
    private final LocaleList list;

    public FrameworkLocaleList(LocaleList list) {
        this.list = list;
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }
}
