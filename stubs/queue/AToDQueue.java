// Stand-in for the MRD BLE library's app-to-device queue (the library is not in the tree): frames are
// written to the watch one after the other, each once the previous write was handed to the link.
package queue;

import java.util.concurrent.ConcurrentLinkedQueue;

import ble.BleConnection;

public class AToDQueue {
    private final BleConnection link;
    private final ConcurrentLinkedQueue<byte[]> pending = new ConcurrentLinkedQueue<>();

    public AToDQueue(BleConnection link) {
        this.link = link;
    }

    public synchronized void write(byte[] frame) {
        if (frame == null) return;
        pending.offer(frame);
        byte[] next;
        while ((next = pending.poll()) != null) {
            link.write(next);
        }
    }

    public void enqueue(byte[] frame) {
        write(frame);
    }

    public void clear() {
        pending.clear();
    }
}
