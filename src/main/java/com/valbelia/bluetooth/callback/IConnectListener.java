package com.valbelia.bluetooth.callback;

import android.bluetooth.BluetoothDevice;

import com.valbelia.bluetooth.bean.BluetoothLeDevice;

/**
 * Events of the FUNDO link: connection state changes (old, new KCTBluetoothManager.STATE_*), the
 * device that connected, bytes the watch sent on its own and devices found by a scan.
 */
public interface IConnectListener {
    void onConnectState(int state, int newState);

    void onConnectDevice(BluetoothDevice device);

    void onCommand_d2a(byte[] value);

    void onScanDevice(BluetoothLeDevice device);
}
