package connection;

/**
 * The same connection-fatal marker as session.ConnectionException2, under the package the SDK's
 * exceptions name it by.
 */
public interface ConnectionException2 extends session.ConnectionException2 {
}
