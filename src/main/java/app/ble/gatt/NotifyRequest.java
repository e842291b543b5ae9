/*
 * Payload naming the characteristic whose notifications are switched. This constructor always sets
 * enable to true, and isConnected returns that flag rather than any link state.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import app.link.LinkBase;

public final class NotifyRequest extends LinkBase {
    public final BluetoothGattCharacteristic characteristic;
    public final boolean enable;

    public NotifyRequest(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super(1);
        this.attachment = gatt;
        this.characteristic = characteristic;
        this.enable = true;
    }

    @Override
    public final boolean isConnected() {
        return this.enable;
    }
}
