// Stand-in for appcompat AppLocalesStorageHelper: the stored app-locales record and its SerialExecutor (QueuedExecutor).
package androidx.appcompat.app;

import android.content.Context;
import android.util.Xml;
import app.tasks.ActionRunnable;
import java.io.FileInputStream;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import org.xmlpull.v1.XmlPullParser;

public final class AppLocalesStorageHelper {
    static final String FILE = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file";

    private AppLocalesStorageHelper() {
    }

    /**
     * Unlike appcompat, which deletes the record file when it holds no locales, this stub leaves
     * the file, and it turns every exception into an empty string, not only I/O and XML errors.
     */
    public static String readLocales(Context context) {
        try (FileInputStream in = context.openFileInput(FILE)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.START_TAG && "locales".equals(parser.getName())) {
                    String tags = parser.getAttributeValue(null, "application_locales");
                    return tags == null ? "" : tags;
                }
            }
        } catch (Exception e) {
            // no record stored yet
        }
        return "";
    }

    public static class QueuedExecutor implements Executor {
        private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        private final Executor executor;
        private Runnable active;

        public QueuedExecutor(Executor executor) {
            this.executor = executor;
        }

        @Override
        public synchronized void execute(Runnable command) {
            tasks.add(new ActionRunnable(0, this, command));
            if (active == null) {
                runNext();
            }
        }

        public synchronized void runNext() {
            active = tasks.poll();
            if (active != null) {
                executor.execute(active);
            }
        }
    }
}
