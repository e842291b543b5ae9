// Stand-in for the YC watch SDK's queued command (BleManager.queue): command id, payload, send
// offset, group and priority, and the callback its answer goes to. Queues sort higher priority first.
package ble.command.queue;

import callback.ConnectResultCallback;

public class BleRequest implements Comparable<BleRequest> {
    public byte[] data;
    public ConnectResultCallback callback;
    public int command, group, priority, offset, expectedLength, digits;
    public boolean popPending;

    public BleRequest(byte[] data, ConnectResultCallback callback) {
        this.data = data;
        this.callback = callback;
    }

    public void update(int command, byte[] data) {
        this.command = command;
        this.data = data;
        this.offset = 0;
    }

    @Override
    public int compareTo(BleRequest other) {
        return Integer.compare(other.priority, priority);
    }
}
