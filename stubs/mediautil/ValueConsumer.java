// Stand-in for media3 util Consumer.
package mediautil;

public interface ValueConsumer {
    void accept(Object value);
}
