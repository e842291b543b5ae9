/*
 * Feeds GATT events into the handler's shared fields: connected, requestCompleted, response,
 * errorCode and packetBuffer. Each callback sets its fields and only then calls notifyLock, so a
 * thread woken on the handler's lock finds them already updated. Write, read and descriptor
 * failures never set requestCompleted; they leave an error code instead.
 */
package com.obvelio.fundo.dfu;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;

/**
 * The state callback of a DfuBaseHandler: passes the link's events into the handler's state
 * (write done, received value, connection, error) and wakes whatever waits on the handler's lock.
 * The handler kind (3 app mode, 4 KCT protocol, 5 ISP) only names the events in the log.
 */
public class DfuTimeoutCallback extends DfuStateCallback {
    /** Nordic's ERROR_CONNECTION_MASK: a GATT status reported as a DFU error. */
    public static final int ERROR_CONNECTION_MASK = 0x4000;

    public final DfuBaseHandler handler;
    /**
     * Used only as the bracketed prefix of log lines.
     */
    public final int kind;

    public DfuTimeoutCallback(DfuBaseHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        // Connecting and disconnecting states change no flag, but they still wake the lock.
        if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            handler.logWarn("[" + kind + "] Device disconnected, status " + status);
            handler.connected = false;
        } else if (newState == BluetoothProfile.STATE_CONNECTED) {
            handler.connected = true;
        }
        handler.notifyLock();
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            handler.requestCompleted = true;
        } else {
            handler.logError("[" + kind + "] Characteristic write error: " + status);
            // The GATT status goes in the low bits under the mask, so a status of 0x85 gives
            // 0x4085.
            handler.errorCode = ERROR_CONNECTION_MASK | status;
        }
        handler.notifyLock();
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            handler.response = characteristic.getValue();
            handler.requestCompleted = true;
        } else {
            handler.logError("[" + kind + "] Characteristic read error: " + status);
            handler.errorCode = ERROR_CONNECTION_MASK | status;
        }
        handler.notifyLock();
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        byte[] value = characteristic.getValue();
        handler.logDebug("[" + kind + "] Notification received from " + characteristic.getUuid()
                + ", value 0x" + DfuBaseHandler.toHex(value));
        // A notification stores the value but never sets requestCompleted, so a waiter has to look
        // at response itself.
        handler.response = value;
        handler.notifyLock();
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            // The payload size is the MTU minus 3 header bytes, never below 20. An MTU of 247
            // gives a 244-byte buffer, and an MTU of 23 gives 20.
            handler.packetBuffer = new byte[Math.max(20, mtu - 3)];
        }
        // This is set even when the MTU request failed; the buffer then keeps its previous size.
        handler.requestCompleted = true;
        handler.notifyLock();
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            handler.requestCompleted = true;
        } else {
            handler.logError("[" + kind + "] Descriptor write error: " + status);
            handler.errorCode = ERROR_CONNECTION_MASK | status;
        }
        handler.notifyLock();
    }
}
