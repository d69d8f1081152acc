// Stand-in for a library listener type that marks a reload-request subscriber.
package requests;

public interface ReloadRequestListener {
}
