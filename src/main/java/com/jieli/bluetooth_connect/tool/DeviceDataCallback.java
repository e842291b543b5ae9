/*
 * Holds one data packet from a device, keyed by service UUID and characteristic UUID, and delivers
 * it to the listener given to onCallback. kind picks whether the BLE listener path or the general
 * Bluetooth event path receives it.
 */
package com.jieli.bluetooth_connect.tool;

import android.bluetooth.BluetoothDevice;

import com.jieli.bluetooth_connect.interfaces.callback.IBluetoothEventCallback;
import com.jieli.bluetooth_connect.interfaces.listener.OnBtBleListener;

import java.util.UUID;

/**
 * 设备数据回调
 */
public final class DeviceDataCallback implements BaseCbManager.CallbackImpl {

    /**
     * 0 sends the packet to BleEventCbManager.d with an OnBtBleListener; every other value sends
     * it to BluetoothEventCbManager.invokeBleDataNotification with an IBluetoothEventCallback.
     */
    public final int kind;
    public final BluetoothDevice device;
    public final UUID serviceUuid;
    public final UUID uuid;
    /**
     * The field refers to the caller's array itself, so changes the caller makes to that array
     * before dispatch are what the listener sees.
     */
    public final byte[] data;

    public DeviceDataCallback(BluetoothDevice device, UUID serviceUuid, UUID uuid, byte[] data, int kind) {
        this.kind = kind;
        this.device = device;
        this.serviceUuid = serviceUuid;
        this.uuid = uuid;
        this.data = data;
    }

    @Override
    public final void onCallback(Object cb) {
        switch (kind) {
            case 0:
                BleEventCbManager.d(device, serviceUuid, uuid, data, (OnBtBleListener) cb);
                break;
            default:
                BluetoothEventCbManager.invokeBleDataNotification(device, serviceUuid, uuid, data, (IBluetoothEventCallback) cb);
                break;
        }
    }
}
