package app.ble.gatt;

import android.bluetooth.BluetoothGatt;

import app.link.LinkBase;

public final class GattStateHolder extends LinkBase {
    public final int state;

    /**
     * Holds the BluetoothGatt as attachment. intValue always reports the fixed value 2.
     */
    public GattStateHolder(BluetoothGatt bluetoothGatt) {
        super(1);
        this.attachment = bluetoothGatt;
        this.state = 2;
    }

    @Override
    public final int intValue() {
        return this.state;
    }
}
