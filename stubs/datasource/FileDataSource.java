// Stand-in for media3 FileDataSource.
package datasource;

public class FileDataSource implements DataSource {
}
