// Stand-in for the CRP watch SDK's CRPWatchFaceStoreTagCallback (com.caltenex.ble, no registry serves it): answers the categories of the watch face store.
package com.caltenex.ble.conn.callback;

import com.caltenex.ble.conn.bean.CRPWatchFaceStoreTagInfo;
import java.util.List;

public interface CRPWatchFaceStoreTagCallback {
    void onWatchFaceStoreTagChange(List<CRPWatchFaceStoreTagInfo> list);

    void onError(String error);
}
