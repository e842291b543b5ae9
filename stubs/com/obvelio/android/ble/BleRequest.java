// Stand-in for the SDK's embedded BLE request library (not served by any registry): one GATT
// request (MTU, enable notifications, write). enqueue() hands it to its manager, which runs the
// requests one at a time and reports to `callback` (DeviceCallback on success,
// DeviceStateCallback with the status on failure, or with the new MTU for an MTU request).
package com.obvelio.android.ble;

import android.bluetooth.BluetoothGattCharacteristic;

public class BleRequest {
    public static final int TYPE_MTU = 1;
    public static final int TYPE_ENABLE_NOTIFICATIONS = 2;
    public static final int TYPE_WRITE = 3;
    public static final int TYPE_DISCONNECT = 4;

    final BaseGattCallback manager;
    final int type;
    final BluetoothGattCharacteristic characteristic;
    final byte[] value;
    final int intValue;
    public Object callback;
    boolean queued;

    BleRequest(BaseGattCallback manager, int type, BluetoothGattCharacteristic characteristic, byte[] value, int intValue) {
        this.manager = manager;
        this.type = type;
        this.characteristic = characteristic;
        this.value = value;
        this.intValue = intValue;
    }

    public int getType() {
        return this.type;
    }

    public void enqueue() {
        this.manager.enqueue(this);
    }
}
