// Stand-in for the SDK's embedded BLE request library (not served by any registry): a finished
// request as handed back to its owner (its type, the characteristic and the bytes involved).
package com.obvelio.android.ble;

import android.bluetooth.BluetoothGattCharacteristic;

public class BleCommand {
    public final int type;
    public final BluetoothGattCharacteristic characteristic;
    public final byte[] value;
    public final int status;

    public BleCommand(int type, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
        this.type = type;
        this.characteristic = characteristic;
        this.value = value;
        this.status = status;
    }
}
