// Stand-in for the JieLi OTA SDK's BtEventCallback (com.jieli.jl_bt_ota, not served): the Bluetooth events the
// OTA manager hands to its registered callbacks; each one does nothing unless overridden.
package com.jieli.jl_bt_ota.interfaces;

import android.bluetooth.BluetoothDevice;

public abstract class BtEventCallback {
    public void onConnection(BluetoothDevice device, int status) {
    }
}
