/*
 * Base for byte transports: subclasses queue outgoing chunks on packets and put reassembled
 * incoming packets on pending. Each list is guarded by locking on itself. Exceptions from adding
 * or removing are logged instead of propagating to the caller.
 */
package transport;

import app.log.LogBuffer;

import collection.PacketList;

public abstract class Transport {
    /**
     * Shared by all instances and reassignable; PacketParserTransport overwrites it.
     */
    public static String TAG = "AbstractTransport";
    public final LogBuffer logger = LogBuffer.INSTANCE;
    public final PacketList packets = new PacketList(500);
    public final PacketList pending = new PacketList(500);

    // splits data into chunks of the given size and queues them
    public abstract boolean chunk(byte[] bArr, int i);

    // parses incoming bytes into packets
    public abstract boolean parse(byte[] bArr);

    public final void appendToBuffer(byte[] bArr) {
        synchronized (this.pending) {
            try {
                this.pending.add(bArr);
            } catch (Exception e) {
                this.logger.log(TAG, e.getMessage());
            }
        }
    }

    /**
     * Removes the entry at index 0 of pending; any exception this raises is logged rather than
     * thrown.
     */
    public final void discardPending() {
        synchronized (this.pending) {
            try {
                this.pending.remove(0);
            } catch (Exception e) {
                this.logger.log(TAG, e.getMessage());
            }
        }
    }

    public final void enqueue(byte[] bArr) {
        synchronized (this.packets) {
            try {
                this.packets.add(bArr);
            } catch (Exception e) {
                this.logger.log(TAG, e.getMessage());
            }
        }
    }
}
