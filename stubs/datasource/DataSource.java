// Stand-in for media3 DataSource and DataSource.Factory.
package datasource;

public interface DataSource {

    interface Factory {
        DataSource createDataSource();
    }
}
