/*
 * Runnable that starts a GATT connection to one BluetoothDevice and routes its events to the given
 * OtaGattCallback. The int type passed to the constructor picks the branch in run. Each branch
 * logs the device name and address and sets the static IpcConstant.needsRetry flag before
 * connecting. Types other than 0 also set OtaState.connectRequested.
 */
package com.dradanor.orunningplus.manager;

import android.bluetooth.BluetoothDevice;

import androidx.core.content.ContextCompat;

import com.dradanor.orunningplus.AppContextProvider;

import app.ble.ota.IpcConstant;
import app.ble.ota.OtaGattCallback;
import logging.Logger2;
import ota.OtaState;

public final class ConnectDeviceTask implements Runnable {
    public final int type;
    public final BluetoothDevice device;
    public final OtaGattCallback stateHandler;

    public ConnectDeviceTask(BluetoothDevice bluetoothDevice, OtaGattCallback otaGattCallback, int i) {
        this.type = i;
        this.device = bluetoothDevice;
        this.stateHandler = otaGattCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        OtaGattCallback otaGattCallback = this.stateHandler;
        BluetoothDevice bluetoothDevice = this.device;
        switch (i) {
            case 0:
                Logger2.log("连接设备  name " + bluetoothDevice.getName() + "  address   " + bluetoothDevice.getAddress());
                // The flag is set before connectGatt, so it is already in place when this
                // connection's callbacks start arriving.
                IpcConstant.needsRetry = true;
                // Only type 0 checks BLUETOOTH_CONNECT. A result of 0 is
                // PackageManager.PERMISSION_GRANTED. Without it, nothing connects, but needsRetry
                // stays set.
                if (ContextCompat.checkSelfPermission(AppContextProvider.getContext(),
                        "android.permission.BLUETOOTH_CONNECT") == 0) {
                    // autoConnect false asks for a direct connection. Transport 2 is
                    // BluetoothDevice.TRANSPORT_LE.
                    bluetoothDevice.connectGatt(AppContextProvider.getContext(), false, otaGattCallback, 2);
                }
                return;
            // Type 1 and every other value run the same steps, so only type 0 behaves differently.
            case 1:
                Logger2.log("连接设备  name " + bluetoothDevice.getName() + "  address   " + bluetoothDevice.getAddress());
                IpcConstant.needsRetry = true;
                OtaState.connectRequested = true;
                bluetoothDevice.connectGatt(AppContextProvider.getContext(), false, otaGattCallback, 2);
                return;
            default:
                Logger2.log("连接设备  name " + bluetoothDevice.getName() + "  address   " + bluetoothDevice.getAddress());
                IpcConstant.needsRetry = true;
                OtaState.connectRequested = true;
                bluetoothDevice.connectGatt(AppContextProvider.getContext(), false, otaGattCallback, 2);
                return;
        }
    }
}
