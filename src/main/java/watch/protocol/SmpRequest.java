package watch.protocol;

/**
 * A request of the watch chip's SMP update protocol: [a] its payload bytes, [c] its message id.
 */
public abstract class SmpRequest {
    protected SmpRequest() {
    }

    /** The payload, serialised. */
    public abstract byte[] a();

    /** The message id. */
    public abstract short c();
}
