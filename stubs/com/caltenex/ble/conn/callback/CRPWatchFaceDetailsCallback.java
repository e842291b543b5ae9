// Stand-in for the CRP watch SDK's CRPWatchFaceDetailsCallback (com.caltenex.ble, no registry serves it): answers a request for one watch face of the store.
package com.caltenex.ble.conn.callback;

import com.caltenex.ble.conn.bean.CRPWatchFaceDetailsInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceStoreInfo;

public interface CRPWatchFaceDetailsCallback {
    void onWatchFaceChange(CRPWatchFaceStoreInfo.WatchFaceBean watchFace);

    void onNewWatchFaceChange(CRPWatchFaceDetailsInfo info);

    void onError(String error);
}
