/*
 * Runnable that opens a direct BLE GATT connection to one device, with the OTA callback receiving
 * its events. Before connecting it logs the device name and address and sets the shared connecting
 * flags in GattState and OtaState. Both mode branches perform the same steps.
 */
package com.dradanor.orunningplus.manager;

import android.bluetooth.BluetoothDevice;

import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.utils.LogConfig;

import gatt.GattState;
import app.ble.ota.OtaGattCallback;
import ota.OtaState;
import logging.Logger2;

public final class ConnectGattTask implements Runnable {
    public final int mode;
    public final BluetoothDevice $bluetoothDevice;
    public final OtaGattCallback $bleStateHandler;

    /**
     * The mode value only selects a switch branch in run, and every value leads to identical
     * behaviour.
     */
    public ConnectGattTask(BluetoothDevice bluetoothDevice, OtaGattCallback otaGattCallback, int i) {
        this.mode = i;
        this.$bluetoothDevice = bluetoothDevice;
        this.$bleStateHandler = otaGattCallback;
    }

    @Override
    public final void run() {
        int i = this.mode;
        OtaGattCallback otaGattCallback = this.$bleStateHandler;
        BluetoothDevice bluetoothDevice = this.$bluetoothDevice;
        switch (i) {
            case 0: {
                String line_separator = LogConfig.LINE_SEPARATOR;
                Logger2.log("连接设备  name " + bluetoothDevice.getName() + "  address   " + bluetoothDevice.getAddress());
                // Both flags are raised before connectGatt is issued, so they already read true
                // for the whole connect attempt.
                GattState.connecting = true;
                OtaState.connecting = true;
                // 2 = BluetoothDevice.TRANSPORT_LE
                bluetoothDevice.connectGatt(ApplicationHolder.getContext(), false, otaGattCallback, 2);
                return;
            }
            default: {
                String line_separator = LogConfig.LINE_SEPARATOR;
                Logger2.log("连接设备  name " + bluetoothDevice.getName() + "  address   " + bluetoothDevice.getAddress());
                GattState.connecting = true;
                OtaState.connecting = true;
                bluetoothDevice.connectGatt(ApplicationHolder.getContext(), false, otaGattCallback, 2);
                return;
            }
        }
    }
}
