// Stand-in for the SDK's embedded BLE request library (not served by any registry): called when a
// request on the device has completed.
package com.obvelio.android.ble.callback;

import android.bluetooth.BluetoothDevice;

public interface DeviceCallback {
    void onDevice(BluetoothDevice device);
}
