/*
 * Concatenates byte arrays into buffer by allocating a new array and copying both parts on each
 * append; buffer stays null until the first append or after clear.
 */
package app.fundo.command;

public final class ByteAccumulator {

    public byte[] buffer = null;

    public final void clear() {
        buffer = null;
    }

    public final void append(byte[] data) {
        if (buffer == null) {
            buffer = new byte[data.length];
            System.arraycopy(data, 0, buffer, 0, data.length);
        } else {
            byte[] newBuffer = new byte[buffer.length + data.length];
            System.arraycopy(buffer, 0, newBuffer, 0, buffer.length);
            System.arraycopy(data, 0, newBuffer, buffer.length, data.length);
            buffer = newBuffer;
        }
    }


}
