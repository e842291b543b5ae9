// Stand-in for the evmero (Veepoo-style) watch SDK's device key helper (the SDK's own class is not in
// the tree); only the member com.evmero.protocol.weather.BluetoothStatusHandler calls: the Bluetooth
// device the key (the device's MAC address) names.
package com.evmero.protocol.device.connect;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

public final class KeyGenerator {
    private KeyGenerator() {
    }

    public static BluetoothDevice getDevice(String key) {
        return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(key);
    }
}
