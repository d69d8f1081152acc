// Stand-in for a Guava-style Supplier.
package functional;

public interface ValueSupplier {
    Object get();
}
