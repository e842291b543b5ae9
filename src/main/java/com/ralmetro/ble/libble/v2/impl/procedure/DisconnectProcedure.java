// Stand-in for the Ralmetro BLE DFU SDK (not served by any registry): disconnects the device, and closes the GATT
// when closeGatt is set.
package com.ralmetro.ble.libble.v2.impl.procedure;

import com.ralmetro.ble.libble.v2.impl.BleGatt;

import task.TaskQueue;

public class DisconnectProcedure extends GattProcedure {
    public boolean closeGatt;

    @Override
    protected void run(TaskQueue queue) throws Exception {
        BleGatt gatt = connectedGatt(device, "Disconnect");
        expectAnswer(gatt);
        gatt.bluetoothGatt.disconnect();
        try {
            awaitAnswer(gatt, "Disconnect");
        } finally {
            if (closeGatt) {
                gatt.bluetoothGatt.close();
                gatt.bluetoothGatt = null;
            }
        }
    }
}
