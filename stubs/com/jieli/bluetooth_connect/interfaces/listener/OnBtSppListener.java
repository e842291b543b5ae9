// Stand-in for the JieLi bluetooth_connect SDK's OnBtSppListener (the SDK is not served): the SPP
// events the SDK's SppEventCbManager (in the tree) relays.
package com.jieli.bluetooth_connect.interfaces.listener;

import android.bluetooth.BluetoothDevice;

import java.util.UUID;

public interface OnBtSppListener {
    void onSwitchSppDevice(BluetoothDevice device);

    void onSppDataNotify(BluetoothDevice device, UUID uuid, byte[] data);

    void onSppConnection(BluetoothDevice device, UUID uuid, int status);
}
