package app.ble.gatt;

import android.bluetooth.BluetoothGatt;

import wrapper.DelegatingContext;

public final class GattStateHolder extends DelegatingContext {
    public final int state;

    /**
     * Holds the BluetoothGatt as delegate. getState always reports the fixed value 2.
     */
    public GattStateHolder(BluetoothGatt bluetoothGatt) {
        super(1);
        this.delegate = bluetoothGatt;
        this.state = 2;
    }

    @Override
    public final int getState() {
        return this.state;
    }
}
