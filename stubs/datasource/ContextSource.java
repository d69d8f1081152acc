// Stand-in for media3 DefaultDataSource and its Factory(context).
package datasource;

import android.content.Context;

public class ContextSource implements DataSource {
    public final Context context;

    public ContextSource(Context context) {
        this.context = context;
    }

    public static final class Factory implements DataSource.Factory {
        private final Context context;

        public Factory(Context context) {
            this.context = context.getApplicationContext();
        }

        @Override
        public DataSource createDataSource() {
            // Unlike media3, whose factory also builds a base http source, this gives a source
            // that holds only the context.
            return new ContextSource(context);
        }
    }
}
