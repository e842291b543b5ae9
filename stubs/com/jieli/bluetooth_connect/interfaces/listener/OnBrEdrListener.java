// Stand-in for the JieLi bluetooth_connect SDK's OnBrEdrListener (the SDK is not served): the classic
// (BR/EDR) events the SDK's BrEdrEventCbManager (in the tree) relays.
package com.jieli.bluetooth_connect.interfaces.listener;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.os.ParcelUuid;

public interface OnBrEdrListener {
    void onEdrService(boolean enable, int serviceID, BluetoothProfile profile);

    void onDeviceUuids(BluetoothDevice device, ParcelUuid[] uuids);

    void onHfpStatus(BluetoothDevice device, int status);

    void onBrEdrConnection(BluetoothDevice device, int status);

    void onA2dpStatus(BluetoothDevice device, int status);
}
