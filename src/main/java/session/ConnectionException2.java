package session;

/**
 * Marks an error after which the watch connection is given up rather than retried (a refused
 * authentication, for example); the connection keeps it as its failed state.
 */
public interface ConnectionException2 {
}
