/*
 * Wraps one byte array with a version counter that the constructor sets to 1.
 */
package ble;

public final class WriteBuffer {
    public final byte[] data;
    public int versionNumber;

    public WriteBuffer(byte[] data) {
        versionNumber = 0;
        versionNumber = 1;
        this.data = data;
    }
}
