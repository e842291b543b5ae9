package connection;

/**
 * Where the watch connection stands, in the order it goes through them: disconnected, about to
 * connect, connecting, linked but not yet set up, connected. Comparing two phases compares how far
 * the connection got.
 */
public enum ConnectionPhase {
    DISCONNECTED,
    PRE_CONNECTING,
    CONNECTING,
    PRE_CONNECTED,
    CONNECTED
}
