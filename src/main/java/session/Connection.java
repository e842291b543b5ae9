package session;

/**
 * A live session with the watch that a DeviceConnection's connect stream emits once the link is
 * up; the connection keeps it as its active connection.
 */
public interface Connection {
}
