/*
 * Runs one worker thread that sends queued BLE packets in arrival order, one packet at a time.
 * Each packet is cut into chunks of the MTU less 3 bytes (never under 20). Each chunk is written
 * through IBleOp and its result is awaited on a second queue, for at most three seconds. The
 * thread must be started before any queued task is sent. The listener hears when run begins and
 * ends, and stopThread ends the loop by interrupting it, after which addSendTask refuses new
 * tasks.
 */
package com.inuker.bluetooth.library.jieli.sender;

import android.bluetooth.BluetoothGatt;

import com.jieli.bluetooth_connect.interfaces.listener.OnWriteDataCallback;

import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Writes queued packets one at a time: each packet is cut into MTU-sized writes, and each write waits for its
 * result (wakeupSendThread, from onCharacteristicWrite) before the next; the task's callback gets the outcome.
 */
public class SendBleDataThread extends Thread {
    /**
     * How long send waits for one chunk's result; if nothing arrives in time, the whole packet
     * counts as failed.
     */
    private static final long WRITE_TIMEOUT_MS = 3000;

    private final IBleOp bleOp;
    private final OnThreadStateListener listener;
    private final LinkedBlockingQueue<BleSendTask> tasks = new LinkedBlockingQueue<>();
    /**
     * Results posted by wakeupSendThread; only the chunk currently being awaited reads from it.
     */
    private final LinkedBlockingQueue<BleSendTask> results = new LinkedBlockingQueue<>();
    /**
     * Volatile because stopThread runs on another thread; once false, addSendTask refuses new
     * tasks.
     */
    private volatile boolean running = true;

    public SendBleDataThread(IBleOp bleOp, OnThreadStateListener listener) {
        super("SendBleDataThread");
        this.bleOp = bleOp;
        this.listener = listener;
    }

    public boolean addSendTask(BluetoothGatt gatt, UUID serviceUuid, UUID writeUuid, byte[] data, OnWriteDataCallback callback) {
        // Returns false after the thread has stopped; otherwise the unbounded queue always accepts
        // the task.
        return running && tasks.offer(new BleSendTask(gatt, serviceUuid, writeUuid, data, callback));
    }

    /** Hands the result of the last write to the waiting thread. */
    public void wakeupSendThread(BleSendTask result) {
        results.offer(result);
    }

    public void stopThread() {
        // The interrupt wakes the thread from take or poll, whose InterruptedException ends run.
        running = false;
        interrupt();
    }

    @Override
    public void run() {
        if (listener != null) listener.onStart(System.currentTimeMillis(), getName());
        try {
            while (running) {
                BleSendTask task = tasks.take();
                boolean ok = send(task);
                if (task.callback != null) {
                    // The callback runs on this thread with one pass or fail for the whole packet,
                    // so a slow callback delays the next task.
                    task.callback.onBleResult(task.gatt.getDevice(), task.serviceUuid, task.writeUuid, ok, task.data);
                }
            }
        } catch (InterruptedException ignored) {
            // stopThread
        }
        // Reached on interrupt as well, so addSendTask refuses tasks once the loop has ended.
        running = false;
        if (listener != null) listener.onEnd(System.currentTimeMillis(), getName());
    }

    private boolean send(BleSendTask task) throws InterruptedException {
        // Three bytes go to the ATT header: an MTU of 23 gives 20-byte chunks, 247 gives 244, and
        // an MTU of 0 still gives 20.
        int mtu = Math.max(20, bleOp.getBleMtu() - 3);
        // For example, 50 bytes with 20-byte chunks gives writes of 20, 20 and 10; empty data
        // writes nothing and returns true.
        for (int offset = 0; offset < task.data.length; offset += mtu) {
            int length = Math.min(mtu, task.data.length - offset);
            byte[] chunk = new byte[length];
            System.arraycopy(task.data, offset, chunk, 0, length);
            // Drops stale results, so a late answer to an earlier chunk is not taken as this
            // chunk's.
            results.clear();
            if (!bleOp.writeDataByBle(task.gatt, task.serviceUuid, task.writeUuid, chunk)) {
                return false;
            }
            // A timeout (null) or a status other than GATT_SUCCESS stops the packet, and the
            // remaining chunks are not sent.
            BleSendTask result = results.poll(WRITE_TIMEOUT_MS, TimeUnit.MILLISECONDS);
            if (result == null || result.status != BluetoothGatt.GATT_SUCCESS) {
                return false;
            }
        }
        return true;
    }

    /** One packet to write, or (with a status) the result of a write. */
    public static class BleSendTask {
        final BluetoothGatt gatt;
        final UUID serviceUuid;
        final UUID writeUuid;
        final byte[] data;
        final OnWriteDataCallback callback;
        /**
         * The int default is 0, the value of GATT_SUCCESS, so a result posted without setStatus
         * counts as success.
         */
        private int status;

        public BleSendTask(BluetoothGatt gatt, UUID serviceUuid, UUID writeUuid, byte[] data, OnWriteDataCallback callback) {
            this.gatt = gatt;
            this.serviceUuid = serviceUuid;
            this.writeUuid = writeUuid;
            this.data = data;
            this.callback = callback;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }
}
