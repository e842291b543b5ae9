/*
 * Receives classic Bluetooth connection-status callbacks from the Jieli connect library and hands
 * the status code, with a fixed message, to a helper; it overrides no other event.
 */
package com.dradanor.orunningplus.manager;

import android.bluetooth.BluetoothDevice;

import com.jieli.bluetooth_connect.interfaces.callback.BluetoothEventCallback;

public final class JsonLog extends BluetoothEventCallback {

    /**
     * 经典蓝牙连接状态回调
     *
     * @param bluetoothDevice 设备
     * @param i               连接状态
     */
    @Override
    public void onBtDeviceConnectStatus(BluetoothDevice bluetoothDevice, int i) {
        androidx.health.connect.client.records.b.t("\u8fde\u63a5\u7ecf\u5178\u84dd\u7259\u56de\u8c03\u72b6\u6001\uff1a", i);
    }
}
