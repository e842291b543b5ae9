// Stand-in for BluetoothKit (not served): result code of a request plus its extra data.
package com.inuker.bluetooth.library.connect.response;

import android.os.Bundle;

public interface BleGeneralResponse {
    void onResponse(int code, Bundle data);
}
