/*
 * Payload for one characteristic write: the target characteristic and the bytes that performWrite
 * sets as its value before calling writeCharacteristic. The GATT handle sits in attachment.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import app.link.LinkBase;

public final class WriteRequest extends LinkBase {
    public final BluetoothGattCharacteristic characteristic;
    public final byte[] data;

    public WriteRequest(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] data) {
        super(1);
        this.attachment = gatt;
        this.characteristic = characteristic;
        this.data = data;
    }
}
