// Stand-in for BluetoothKit (not served): result of subscribing to a characteristic, then each value it sends.
package com.inuker.bluetooth.library.connect.response;

import java.util.UUID;

public interface BleNotifyResponse {
    void onNotify(UUID service, UUID character, byte[] value);

    void onResponse(int code);
}
