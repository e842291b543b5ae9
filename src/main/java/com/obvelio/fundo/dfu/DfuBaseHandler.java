package com.obvelio.fundo.dfu;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import com.obvelio.fundo.dfu.internal.exception.DeviceDisconnectedException;
import com.obvelio.fundo.dfu.internal.exception.DfuAbortedException;
import com.obvelio.fundo.dfu.internal.exception.DfuException;
import com.obvelio.fundo.dfu.internal.exception.UploadAbortedException;

import java.io.InputStream;
import java.util.UUID;
import java.util.concurrent.TimeoutException;

/**
 * Base of the SDK's own update handlers run by DfuBaseService: holds the link (gatt), the images,
 * the run's progress, and the state the link's events fill in (through the handler's
 * DfuStateCallback): the value last received, the write done flag, the connection and the error.
 * The GATT writes here wait on the lock until the event arrives, the link drops or the run is
 * aborted.
 */
public abstract class DfuBaseHandler {
    public static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /** Nordic's enable-notifications type (2 is indications). */
    public static final int NOTIFICATIONS = 1;
    public static final int INDICATIONS = 2;

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    public final DfuBaseService service;
    public final DfuProgressInfo mStatus;
    public final Object lock = new Object();

    public BluetoothGatt gatt;
    public int dfuType;
    public InputStream firmwareStream;
    public InputStream initPacketStream;

    public int progress;
    public volatile byte[] response;
    public volatile boolean requestCompleted;
    public volatile boolean connected = true;
    public volatile int errorCode;
    public volatile boolean aborted;
    public volatile boolean paused;
    /** A reset or mode switch was written: the link dropping after it is not an error. */
    public volatile boolean resetRequested;
    /** One packet's payload (MTU minus the 3-byte ATT header); 20 until requestMtu gets a larger MTU. */
    public byte[] packetBuffer = new byte[20];

    public DfuBaseHandler(DfuBaseService service) {
        this.service = service;
        this.mStatus = new DfuProgressInfo(service);
    }

    /** The callback the service routes this handler's link events to. */
    public DfuStateCallback getStateCallback() {
        return getCallbackHandler();
    }

    public DfuStateCallback getCallbackHandler() {
        return getStateHandler();
    }

    public DfuStateCallback getStateHandler() {
        return null;
    }

    /** Takes the link and the images for this run; true when the handler can run the update. */
    public boolean initialize(Intent intent, BluetoothGatt gatt, int dfuType, InputStream firmware, InputStream initPacket)
            throws DeviceDisconnectedException, DfuException, UploadAbortedException {
        return startUpload(intent, gatt, dfuType, firmware, initPacket);
    }

    public boolean startUpload(Intent intent, BluetoothGatt gatt, int dfuType, InputStream firmware, InputStream initPacket)
            throws DeviceDisconnectedException, DfuException, UploadAbortedException {
        this.gatt = gatt;
        this.dfuType = dfuType;
        this.firmwareStream = firmware;
        this.initPacketStream = initPacket;
        try {
            // The image size, as far as the stream tells it; handlers with a package set their own.
            mStatus.size = firmware == null ? 0 : firmware.available();
        } catch (java.io.IOException e) {
            throw new DfuException("Error while reading file", 4098);
        }
        return true;
    }

    /** Runs the update over the link taken in initialize. */
    public void performUpdate(Intent intent) throws DeviceDisconnectedException, DfuException, UploadAbortedException {
        runUpload(intent);
    }

    public void runUpload(Intent intent) throws DeviceDisconnectedException, DfuException, UploadAbortedException {
    }

    public InputStream getFirmware() {
        return firmwareStream;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        notifyLock();
    }

    public void abort() {
        paused = false;
        aborted = true;
        notifyLock();
    }

    /** Wakes whoever waits for a link event or the end of the transfer. */
    public void notifyLock() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    /** The transfer ended (done or failed, as the caller recorded): wakes the wait in performUpdate. */
    public void finishTransfer() {
        notifyLock();
    }

    /**
     * Writes value to the characteristic (writeType as BluetoothGattCharacteristic.WRITE_TYPE_*)
     * and waits for the write to be confirmed. With reset true the device may drop the link on
     * this command (a reset or mode switch), so a disconnect or error while waiting is not one.
     */
    public void writeCommand(BluetoothGattCharacteristic characteristic, int writeType, byte[] value, boolean reset)
            throws DeviceDisconnectedException, DfuException, DfuAbortedException {
        if (aborted) {
            throw new DfuAbortedException();
        }
        if (!connected) {
            throw new DeviceDisconnectedException("Unable to write 0x" + toHex(value) + ": device disconnected");
        }
        if (characteristic == null) {
            throw new DfuException("Unable to write 0x" + toHex(value) + ": characteristic not found", 4103);
        }
        response = null;
        requestCompleted = false;
        errorCode = 0;
        characteristic.setWriteType(writeType);
        characteristic.setValue(value);
        logVerbose("Writing characteristic " + characteristic.getUuid() + " (type " + writeType + ")");
        gatt.writeCharacteristic(characteristic);
        try {
            synchronized (lock) {
                while (!requestCompleted && connected && errorCode == 0 && !aborted || paused) {
                    lock.wait();
                }
            }
        } catch (InterruptedException e) {
            logException("Sleeping interrupted", e);
        }
        if (aborted) {
            throw new DfuAbortedException();
        }
        if (!reset && !connected) {
            throw new DeviceDisconnectedException("Unable to write 0x" + toHex(value) + ": device disconnected");
        }
        if (!reset && errorCode != 0) {
            throw new DfuException("Unable to write 0x" + toHex(value), errorCode);
        }
    }

    /**
     * Writes value (with response) and waits for the write to be confirmed until the deadline
     * (elapsedRealtime); TimeoutException when it was not confirmed in time.
     */
    public void writeCommand(BluetoothGattCharacteristic characteristic, byte[] value, long deadline)
            throws DeviceDisconnectedException, DfuException, DfuAbortedException, TimeoutException {
        if (aborted) {
            throw new DfuAbortedException();
        }
        if (!connected) {
            throw new DeviceDisconnectedException("Unable to write 0x" + toHex(value) + ": device disconnected");
        }
        response = null;
        requestCompleted = false;
        errorCode = 0;
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        characteristic.setValue(value);
        logVerbose("Writing characteristic " + characteristic.getUuid());
        gatt.writeCharacteristic(characteristic);
        try {
            synchronized (lock) {
                long left;
                while (!requestCompleted && connected && errorCode == 0 && !aborted
                        && (left = deadline - SystemClock.elapsedRealtime()) > 0) {
                    lock.wait(left);
                }
            }
        } catch (InterruptedException e) {
            logException("Sleeping interrupted", e);
        }
        if (aborted) {
            throw new DfuAbortedException();
        }
        if (!connected) {
            throw new DeviceDisconnectedException("Unable to write 0x" + toHex(value) + ": device disconnected");
        }
        if (errorCode != 0) {
            throw new DfuException("Unable to write 0x" + toHex(value), errorCode);
        }
        if (!requestCompleted) {
            throw new TimeoutException("Writing 0x" + toHex(value) + ": timeout");
        }
    }

    /** Waits while the run is paused. */
    public void waitIfPaused() {
        try {
            synchronized (lock) {
                while (paused) {
                    lock.wait();
                }
            }
        } catch (InterruptedException e) {
            logException("Sleeping interrupted", e);
        }
    }

    public void writePacket(BluetoothGattCharacteristic characteristic, int writeType, byte[] value, boolean reset)
            throws DeviceDisconnectedException, DfuException, DfuAbortedException {
        writeCommand(characteristic, writeType, value, reset);
    }

    /** Enables notifications (NOTIFICATIONS) or indications (INDICATIONS) of the characteristic and waits for the CCCD write. */
    public void enableNotification(int type, BluetoothGattCharacteristic characteristic)
            throws DeviceDisconnectedException, DfuException, DfuAbortedException {
        String kind = type == INDICATIONS ? "indications" : "notifications";
        if (aborted) {
            throw new DfuAbortedException();
        }
        if (!connected) {
            throw new DeviceDisconnectedException("Unable to set " + kind + " state: device disconnected");
        }
        BluetoothGattDescriptor descriptor = characteristic == null ? null : characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
        if (descriptor == null) {
            throw new DfuException("Unable to set " + kind + " state: CCCD not found", 4103);
        }
        requestCompleted = false;
        errorCode = 0;
        gatt.setCharacteristicNotification(characteristic, true);
        descriptor.setValue(type == INDICATIONS
                ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                : BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        logVerbose("Enabling " + kind + " for " + characteristic.getUuid());
        gatt.writeDescriptor(descriptor);
        try {
            synchronized (lock) {
                while (!requestCompleted && connected && errorCode == 0 && !aborted || paused) {
                    lock.wait();
                }
            }
        } catch (InterruptedException e) {
            logException("Sleeping interrupted", e);
        }
        if (aborted) {
            throw new DfuAbortedException();
        }
        if (!connected) {
            throw new DeviceDisconnectedException("Unable to set " + kind + " state: device disconnected");
        }
        if (errorCode != 0) {
            throw new DfuException("Unable to set " + kind + " state", errorCode);
        }
    }

    /** Asks for the given MTU and waits for the link's answer; packetBuffer then fits the MTU granted. */
    public void requestMtu(int mtu) throws DeviceDisconnectedException, DfuException, DfuAbortedException {
        if (aborted) {
            throw new DfuAbortedException();
        }
        requestCompleted = false;
        errorCode = 0;
        logVerbose("Requesting new MTU " + mtu);
        if (!gatt.requestMtu(mtu)) {
            return;
        }
        try {
            synchronized (lock) {
                while (!requestCompleted && connected && errorCode == 0 && !aborted || paused) {
                    lock.wait();
                }
            }
        } catch (InterruptedException e) {
            logException("Sleeping interrupted", e);
        }
        if (aborted) {
            throw new DfuAbortedException();
        }
        if (!connected) {
            throw new DeviceDisconnectedException("Unable to read MTU: device disconnected");
        }
    }

    /**
     * Waits for a notification (response) until the deadline (elapsedRealtime); it is cleared by
     * the write that precedes it.
     */
    public byte[] waitForResponse(long deadline)
            throws DeviceDisconnectedException, DfuException, DfuAbortedException, TimeoutException {
        try {
            synchronized (lock) {
                long left;
                while (response == null && connected && errorCode == 0 && !aborted
                        && (left = deadline - SystemClock.elapsedRealtime()) > 0) {
                    lock.wait(left);
                }
            }
        } catch (InterruptedException e) {
            logException("Sleeping interrupted", e);
        }
        if (aborted) {
            throw new DfuAbortedException();
        }
        if (!connected) {
            throw new DeviceDisconnectedException("Unable to read response: device disconnected");
        }
        if (errorCode != 0) {
            throw new DfuException("Unable to read response", errorCode);
        }
        if (response == null) {
            throw new TimeoutException("No response received");
        }
        return response;
    }

    /** Starts the DFU service again with the given intent (in the foreground where the platform needs it). */
    public void startDfuService(Intent intent, boolean foreground) {
        if (foreground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            service.startForegroundService(intent);
        } else {
            service.startService(intent);
        }
    }

    public static String toHex(byte[] data) {
        return data == null ? "" : toHex(data, data.length);
    }

    public static String toHex(byte[] data, int length) {
        if (data == null) {
            return "";
        }
        int n = Math.min(length, data.length);
        char[] out = new char[n * 2];
        for (int i = 0; i < n; i++) {
            int v = data[i] & 0xFF;
            out[i * 2] = HEX[v >>> 4];
            out[i * 2 + 1] = HEX[v & 0x0F];
        }
        return new String(out);
    }

    private String tag() {
        return getClass().getSimpleName();
    }

    public void logVerbose(String message) {
        Log.v(tag(), String.valueOf(message));
    }

    public void log(String message) {
        Log.i(tag(), String.valueOf(message));
    }

    public void logDebug(String message) {
        Log.d(tag(), String.valueOf(message));
    }

    public void logInfo(String message) {
        Log.i(tag(), String.valueOf(message));
    }

    public void logWarn(String message) {
        Log.w(tag(), String.valueOf(message));
    }

    public void logError(String message) {
        Log.e(tag(), String.valueOf(message));
    }

    public void logException(String message, Throwable e) {
        Log.e(tag(), message, e);
    }

    public void logWarnException(String message, Throwable e) {
        Log.w(tag(), message, e);
    }
}
