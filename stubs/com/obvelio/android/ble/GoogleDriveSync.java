// Stand-in for the SDK's embedded BLE request library (not served by any registry): the handler of
// notifications on one characteristic. enqueue() installs it; every notified value then goes to
// `callback` (a DataCallback gets the bytes, a DeviceStateCallback the length).
package com.obvelio.android.ble;

import android.bluetooth.BluetoothGattCharacteristic;

public class GoogleDriveSync {
    final BaseGattCallback manager;
    final BluetoothGattCharacteristic characteristic;
    public Object callback;

    GoogleDriveSync(BaseGattCallback manager, BluetoothGattCharacteristic characteristic) {
        this.manager = manager;
        this.characteristic = characteristic;
    }

    public void enqueue() {
        this.manager.installNotification(this);
    }
}
