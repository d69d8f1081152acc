// Stand-in for androidx.tracing Trace (Section.begin/end = beginSection/endSection).
package tracing;

public final class Tracer {
    private Tracer() {
    }

    public static final class Section {
        private Section() {
        }

        public static void begin(String name) {
            // Unlike androidx.tracing, long names aren't truncated.
            android.os.Trace.beginSection(name);
        }

        public static void end() {
            android.os.Trace.endSection();
        }
    }
}
