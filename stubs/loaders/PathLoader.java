// Stand-in for APNG4Android FileLoader: the file an animated image is read from.
package loaders;

public class PathLoader {
    public final String path;

    public PathLoader(String path) {
        this.path = path;
    }
}
