// Stand-in for the Ralmetro BLE DFU SDK (not served by any registry): asks the connected device for an MTU.
package com.ralmetro.ble.libble.v2.impl.procedure;

import android.bluetooth.BluetoothGatt;

import com.ralmetro.ble.libble.v2.impl.BleGatt;

import task.TaskQueue;

public class SetMtuProcedure extends GattProcedure {
    public int mtu;

    @Override
    protected void run(TaskQueue queue) throws Exception {
        BleGatt gatt = connectedGatt(device, "SetMtu");
        expectAnswer(gatt);
        if (!gatt.bluetoothGatt.requestMtu(mtu)) {
            throw new IllegalStateException("SetMtu: request refused");
        }
        awaitAnswer(gatt, "SetMtu");
        if (gatt.status != BluetoothGatt.GATT_SUCCESS) {
            throw new IllegalStateException("SetMtu: failed, status " + gatt.status);
        }
    }
}
