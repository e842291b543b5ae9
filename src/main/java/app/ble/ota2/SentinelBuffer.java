/*
 * Holds a 128-byte array with -1 in every position; the loop ends by returning once the index
 * reaches the length.
 */
package app.ble.ota2;

public final class SentinelBuffer {

    public final byte[] bytes;

    public SentinelBuffer() {
        this.bytes = new byte[128];
        int index = 0;
        byte[] bytes;
        do {
            bytes = this.bytes;
            if (index >= bytes.length) {
                return;
            }

            bytes[index] = -1;
            ++index;
        } while (true);
    }
}
