package listeners;

/**
 * Listener the app attaches to the SiFli serial-transport service once it is bound (kind 3, built by
 * the watch-face serial connection with that connection as owner).
 */
public final class SerialTransListener {
    public final Object owner;
    public final int kind;

    public SerialTransListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
