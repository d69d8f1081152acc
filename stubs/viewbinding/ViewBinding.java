// Stand-in for androidx.viewbinding.ViewBinding under a renamed package; it is the served interface.
package viewbinding;

public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
