/*
 * Connects the protocol layer to an Android Handler. Outgoing frames are posted as messages with
 * arg1 set to 1004, and incoming bytes are read one at a time from a queue guarded by two
 * semaphores. A reader waits on readable, which starts with no permits, and then takes writable,
 * which starts with one, while it polls the queue. Nothing in this class adds to the queue or
 * releases readable.
 */
package app.ble.ota2;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.obvelio.fundo.dfu.DfuMessageHandler;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class DfuReceiveBuffer {

    public final String tag = "TransOverBle";
    public final Handler handler;
    public final Semaphore readable = new Semaphore(0);
    public final Semaphore writable = new Semaphore(1);
    public final LinkedBlockingQueue<Byte> queue = new LinkedBlockingQueue<>();
    public boolean strictMode = false;
    /** Position in the 32-byte key of the next checked response id, shared by all buffers. */
    public static int keyCounter;

    public DfuReceiveBuffer(DfuMessageHandler handler) {
        this.handler = handler;
    }

    /**
     * sizeOfBytes is used as the wait time in milliseconds, not as a byte count. For example,
     * receive(200) with no readable permit within 200 ms logs and returns null. An interruption or
     * an empty queue also returns null; otherwise the result is a one-byte array.
     */
    public final byte[] receive(int sizeOfBytes) {
        Semaphore lock = this.writable;
        boolean hasPermit = false;
        byte[] out = new byte[1];

        try {
            hasPermit = this.readable.tryAcquire(1, sizeOfBytes, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        if (!hasPermit) {
            Log.i(this.tag, "receive timeout");

            return null;
        } else {
            try {
                lock.acquire(1);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // The writable permit is given back whether or not a byte is taken.
            if (!this.queue.isEmpty()) {
                out[0] = this.queue.poll();
                lock.release(1);

                return out;
            } else {
                lock.release(1);
                return null;
            }
        }
    }

    /**
     * The array goes into Message.obj by reference, so changing it after the call changes what the
     * handler sees. In strict mode a positive id advances keyCounter before the send aborts.
     */
    public final void send(int ota_req_id_resp, byte[] response) {
        if (this.strictMode && ota_req_id_resp > 0) {
            byte responseId = response[0];
            int index = keyCounter++ % 32;
            // strict id checking aborts the send
            throw new NullPointerException();
        }

        Message msg = new Message();
        msg.arg1 = 1004;
        msg.arg2 = ota_req_id_resp;
        msg.obj = response;

        this.handler.sendMessage(msg);
    }
}
