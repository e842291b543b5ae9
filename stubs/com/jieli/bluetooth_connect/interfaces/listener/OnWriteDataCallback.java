// Stand-in for the JieLi bluetooth_connect SDK's OnWriteDataCallback (the SDK is not served): the
// result of one GATT write the SDK made for the app.
package com.jieli.bluetooth_connect.interfaces.listener;

import android.bluetooth.BluetoothDevice;

import java.util.UUID;

public interface OnWriteDataCallback {
    void onBleResult(BluetoothDevice device, UUID serviceUuid, UUID characteristicUuid, boolean result, byte[] data);
}
