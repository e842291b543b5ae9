/*
 * Closes whichever non-null gatt reports a connection state change, whatever its status or new
 * state, so a connection using this callback is released on its first state event.
 */
package com.zaldevel.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;

class GattCloseCallback extends BluetoothGattCallback {
    final BluetoothService bluetoothService;

    public GattCloseCallback(BluetoothService service) {
        this.bluetoothService = service;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);
        if (!(gatt == null )) {
            gatt.close();
        }
    }
}
