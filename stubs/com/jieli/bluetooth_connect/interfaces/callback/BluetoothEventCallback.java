// Stand-in for the JieLi bluetooth_connect SDK's BluetoothEventCallback (the SDK is not served): the
// events the SDK reports to the app; each does nothing unless overridden.
package com.jieli.bluetooth_connect.interfaces.callback;

import android.bluetooth.BluetoothDevice;

public abstract class BluetoothEventCallback {
    /** The classic (BR/EDR) link of a device changed: 0 disconnected, 1 connecting, 2 connected. */
    public void onBtDeviceConnectStatus(BluetoothDevice device, int status) {
    }
}
