// Stand-in for the SDK's embedded BLE request library (not served by any registry): bytes that
// the device notified on a characteristic.
package com.obvelio.android.ble.callback;

import android.bluetooth.BluetoothDevice;

public interface DataCallback {
    void onData(BluetoothDevice device, byte[] value);
}
