// Stand-in for the ISP update library's frame layer ("Otalib", not served by any registry) that
// DfuChannel and DfuWriteTask drive: requests go out through the DfuReceiveBuffer (its handler
// writes them to the ISP data characteristic) and replies are read back from it byte by byte, a
// reply ending when no further byte arrives. Values are little-endian.
package app.ble.ota2;

import android.os.Handler;
import android.os.Message;

import java.util.Arrays;

public final class DfuProtocol {
    /** How long the device may take to start a reply, and the gap that ends one (ms). */
    private static final int REPLY_TIMEOUT = 3000;
    private static final int REPLY_GAP = 100;
    /** Largest piece of data handed to the link at once. */
    private static final int CHUNK = 256;

    public final byte[] txBuffer = new byte[256];
    public final byte[] rxBuffer = new byte[256];

    /** Writes value at offset of buf; returns the offset after it. */
    public static int writeInt(int value, int offset, byte[] buf) {
        buf[offset] = (byte) value;
        buf[offset + 1] = (byte) (value >>> 8);
        buf[offset + 2] = (byte) (value >>> 16);
        buf[offset + 3] = (byte) (value >>> 24);
        return offset + 4;
    }

    /** Copies dst.length bytes of src from offset into dst. */
    public static void readBytes(int offset, byte[] dst, byte[] src) {
        System.arraycopy(src, offset, dst, 0, dst.length);
    }

    /** Sends the first length bytes of buf. */
    public static void send(DfuReceiveBuffer transport, int length, byte[] buf) {
        transport.send(length, Arrays.copyOf(buf, length));
    }

    /** Reads a reply of at most capacity bytes into buf, waiting up to timeout for its start; the count read. */
    public static int receive(int capacity, int timeout, DfuReceiveBuffer transport, byte[] buf) {
        int count = 0;
        byte[] b = transport.receive(timeout);
        while (b != null && count < capacity) {
            buf[count++] = b[0];
            if (count < capacity) {
                b = transport.receive(REPLY_GAP);
            }
        }
        return count;
    }

    /** Sends a request and reads its reply into resp: the reply length, or -1201 when the device does not answer. */
    public static int transact(DfuReceiveBuffer transport, int reqLength, byte[] req, int respCapacity, byte[] resp) {
        send(transport, reqLength, req);
        int count = receive(respCapacity, REPLY_TIMEOUT, transport, resp);
        return count > 0 ? count : -1201;
    }

    /**
     * Hands size bytes of data (for the device address it gave) to the link in pieces, telling the
     * handler how many pieces to expect (1002) and each one handed over (1003); the bytes handed
     * over, or -8 when data holds fewer than size.
     */
    public int sendData(DfuReceiveBuffer transport, int address, long size, byte[] data, Handler handler) {
        if (data.length < size) {
            return -8;
        }
        int pieces = (int) ((size + CHUNK - 1) / CHUNK);
        Message max = Message.obtain();
        max.arg1 = 1002;
        max.arg2 = pieces;
        handler.sendMessage(max);
        int sent = 0;
        for (int i = 0; i < pieces; i++) {
            int length = (int) Math.min(CHUNK, size - sent);
            transport.send(length, Arrays.copyOfRange(data, sent, sent + length));
            sent += length;
            Message progress = Message.obtain();
            progress.arg1 = 1003;
            progress.arg2 = i + 1;
            handler.sendMessage(progress);
        }
        return sent;
    }
}
