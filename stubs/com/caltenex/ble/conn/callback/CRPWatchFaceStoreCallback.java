// Stand-in for the CRP watch SDK's CRPWatchFaceStoreCallback (com.caltenex.ble, no registry serves it): answers a page of the watch face store.
package com.caltenex.ble.conn.callback;

import com.caltenex.ble.conn.bean.CRPWatchFaceStoreInfo;

public interface CRPWatchFaceStoreCallback {
    void onWatchFaceStoreChange(CRPWatchFaceStoreInfo info);

    void onError(String error);
}
