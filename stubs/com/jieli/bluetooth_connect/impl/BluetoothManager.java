// Stand-in for the JieLi bluetooth_connect SDK's BluetoothManager (the SDK is not served): the
// relay the app hands a GATT write result to. No JieLi watch is attached to this host and nothing in
// the SDK waits for write results, so the relay has no one to tell.
package com.jieli.bluetooth_connect.impl;

import android.bluetooth.BluetoothDevice;

import java.util.UUID;

public final class BluetoothManager {
    private BluetoothManager() {
    }

    /** Hands a write result to the SDK. */
    public static void b(BluetoothDevice device, UUID serviceUuid, UUID characteristicUuid, boolean result, byte[] data) {
    }
}
