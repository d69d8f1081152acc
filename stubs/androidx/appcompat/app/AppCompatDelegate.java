// Stand-in for appcompat AppCompatDelegate's per-app-locale plumbing: live delegates, requested locales, the framework-sync flag, Api33Impl/Api24Impl.
package androidx.appcompat.app;

import android.app.LocaleManager;
import android.content.Context;
import android.os.LocaleList;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;
import locales.LocaleListWrapper;

public class AppCompatDelegate {
    public static final DelegateSet activeDelegates = new DelegateSet();
    public static LocaleListWrapper requestedLocales;
    public static boolean frameworkSyncChecked;

    private final Context context;

    public AppCompatDelegate(Context context) {
        this.context = context;
    }

    public Context contextForDelegate() {
        return context;
    }

    /** The weak set of live delegates (androidx.collection ArraySet) with its element iterator. */
    public static final class DelegateSet {
        /**
         * Nothing in this stub adds to the list, so it stays empty and the iterator yields
         * nothing, unlike the real set, which appcompat fills as delegates are created.
         */
        private final ArrayList<WeakReference<AppCompatDelegate>> items = new ArrayList<>();

        public final class ElementIterator implements Iterator<Object> {
            private int index;

            @Override
            public boolean hasNext() {
                return index < items.size();
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return items.get(index++);
            }
        }
    }

    public static final class LocaleManagerApi {
        private LocaleManagerApi() {
        }

        public static LocaleList getApplicationLocales(Object localeManager) {
            return ((LocaleManager) localeManager).getApplicationLocales();
        }

        public static void setApplicationLocales(Object localeManager, LocaleList locales) {
            ((LocaleManager) localeManager).setApplicationLocales(locales);
        }
    }

    public static final class LocaleListApi {
        private LocaleListApi() {
        }

        public static LocaleList forLanguageTags(String tags) {
            return LocaleList.forLanguageTags(tags);
        }
    }
}
