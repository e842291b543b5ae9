// Stand-in for BluetoothKit (not served): result of an MTU request and the MTU granted.
package com.inuker.bluetooth.library.connect.response;

public interface BleMtuResponse {
    void onResponse(int code, Integer data);
}
