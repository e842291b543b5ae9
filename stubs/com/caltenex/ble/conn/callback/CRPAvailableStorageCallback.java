// Stand-in for the CRP watch SDK's CRPAvailableStorageCallback (com.caltenex.ble, no registry serves it): answers the free watch face storage of the watch (KB).
package com.caltenex.ble.conn.callback;

public interface CRPAvailableStorageCallback {
    void onAvailableSize(int size);
}
