// Stand-in for the evmero (VeePoo) SDK's BLE event listener interface of its classic-Bluetooth/SPP
// core, which no registry serves: the three events SppEventDispatcher fans out (connection, notify
// status, received data).
package com.evmero.protocol.connect.bluetooth.core.listener;

import android.bluetooth.BluetoothDevice;

import java.util.UUID;

public interface BleEventListener {
    void notifyDeviceConnected(BluetoothDevice device);

    void notifyNotifyStatus(BluetoothDevice device, UUID uuid, int status);

    void notifyDataReceived(BluetoothDevice device, UUID uuid, byte[] data);
}
