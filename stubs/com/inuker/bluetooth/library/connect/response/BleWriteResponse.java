// Stand-in for BluetoothKit (not served): result code of a write (0 = success).
package com.inuker.bluetooth.library.connect.response;

public interface BleWriteResponse {
    void onResponse(int code);
}
