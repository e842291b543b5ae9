package app.reactive;

/**
 * A producer that is asked for more items: {@link #dispatchDelayed(long)} requests the given number
 * of items from upstream (backpressure request).
 */
public interface RequestProducer {
    void dispatchDelayed(long delay);
}
