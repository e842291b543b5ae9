// Stand-in for the SDK's embedded BLE request library (not served by any registry): called with a
// device and a value (a GATT status when a request failed, the MTU for an MTU request).
package com.obvelio.android.ble.callback;

import android.bluetooth.BluetoothDevice;

public interface DeviceStateCallback {
    void onDeviceStatus(BluetoothDevice device, int status);
}
