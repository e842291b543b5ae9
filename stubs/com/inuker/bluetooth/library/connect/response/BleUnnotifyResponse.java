// Stand-in for BluetoothKit (not served): result code of a unnotify (0 = success).
package com.inuker.bluetooth.library.connect.response;

public interface BleUnnotifyResponse {
    void onResponse(int code);
}
