package transport;

/**
 * Writes protocol bytes to the watch link.
 */
public interface ProtocolWriter {
    void write(byte[] data);
}
