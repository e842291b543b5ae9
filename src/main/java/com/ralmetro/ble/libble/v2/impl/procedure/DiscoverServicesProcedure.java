// Stand-in for the Ralmetro BLE DFU SDK (not served by any registry): discovers the connected device's services.
package com.ralmetro.ble.libble.v2.impl.procedure;

import android.bluetooth.BluetoothGatt;

import com.ralmetro.ble.libble.v2.impl.BleGatt;

import task.TaskQueue;

public class DiscoverServicesProcedure extends GattProcedure {
    @Override
    protected void run(TaskQueue queue) throws Exception {
        BleGatt gatt = connectedGatt(device, "DiscoverServices");
        expectAnswer(gatt);
        if (!gatt.bluetoothGatt.discoverServices()) {
            throw new IllegalStateException("DiscoverServices: request refused");
        }
        awaitAnswer(gatt, "DiscoverServices");
        if (gatt.status != BluetoothGatt.GATT_SUCCESS) {
            throw new IllegalStateException("DiscoverServices: failed, status " + gatt.status);
        }
    }
}
