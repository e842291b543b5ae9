// Stand-in for the Ralmetro BLE DFU SDK (not served by any registry): connects the device's GATT, retrying
// retryCount times retryDelay ms apart.
package com.ralmetro.ble.libble.v2.impl.procedure;

import android.bluetooth.BluetoothProfile;

import com.ralmetro.ble.libble.v2.impl.BleGatt;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import task.TaskQueue;

public class ConnectProcedure extends GattProcedure {
    /** What the SDK's connect modes select is not known from the app; it is not used here. */
    public int connectMode;
    public int retryCount;
    public int retryDelay;

    @Override
    protected void run(TaskQueue queue) throws Exception {
        BleGatt gatt = device.gatt;
        for (int attempt = 0; ; attempt++) {
            expectAnswer(gatt);
            gatt.connectionState = BluetoothProfile.STATE_DISCONNECTED;
            gatt.bluetoothGatt = gatt.device.connectGatt(device.context, false, gatt);
            Exception failure;
            if (gatt.bluetoothGatt == null) {
                failure = new IllegalStateException("Connect: no GATT for " + gatt.device.getAddress());
            } else {
                boolean answered = gatt.answer.await(ANSWER_TIMEOUT_MS, TimeUnit.MILLISECONDS);
                if (answered && gatt.connectionState == BluetoothProfile.STATE_CONNECTED) {
                    return;
                }
                failure = answered ? new IllegalStateException("Connect: failed, status " + gatt.status)
                        : new TimeoutException("Connect: no answer in " + ANSWER_TIMEOUT_MS + " ms");
                gatt.bluetoothGatt.close();
                gatt.bluetoothGatt = null;
            }
            if (attempt >= retryCount) {
                throw failure;
            }
            Thread.sleep(retryDelay);
        }
    }
}
