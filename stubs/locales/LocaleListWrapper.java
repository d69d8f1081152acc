// Stand-in for androidx.core LocaleListCompat.
package locales;

import android.os.LocaleList;

public class LocaleListWrapper {
    public static final LocaleListWrapper EMPTY = new LocaleListWrapper(new FrameworkLocaleList(LocaleList.getEmptyLocaleList()));

    public final FrameworkLocaleList impl;

    public LocaleListWrapper(FrameworkLocaleList impl) {
        this.impl = impl;
    }
}
