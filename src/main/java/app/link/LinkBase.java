package app.link;

/**
 * Base of the GATT link objects: kind 0 is the controller of a link, kind 1 a request queued on it.
 * attachment holds what the object works with (the controller's logger, a request's BluetoothGatt).
 */
public abstract class LinkBase {
    public final int kind;
    public Object attachment;

    protected LinkBase(int kind) {
        this.kind = kind;
    }

    /** The number a request carries (the MTU of an MTU request); 0 when it carries none. */
    public int intValue() {
        return 0;
    }

    /** Whether the request turns its feature on (notifications of a notify request). */
    public boolean isConnected() {
        return false;
    }
}
