// Stand-in for media3 DefaultMediaSourceFactory(DataSource.Factory).
package mediasource;

import datasource.DataSource;

public class SourceFactory {
    public final DataSource.Factory dataSourceFactory;

    public SourceFactory(DataSource.Factory dataSourceFactory) {
        // Only stores the factory; media3's constructor also sets up its extractor-based source
        // loading.
        this.dataSourceFactory = dataSourceFactory;
    }
}
