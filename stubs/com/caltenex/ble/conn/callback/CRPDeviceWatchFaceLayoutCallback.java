// Stand-in for the CRP watch SDK's CRPDeviceWatchFaceLayoutCallback (com.caltenex.ble, no registry serves it): answers the watch's picture face layout.
package com.caltenex.ble.conn.callback;

import com.caltenex.ble.conn.bean.CRPWatchFaceLayoutInfo;

public interface CRPDeviceWatchFaceLayoutCallback {
    void onWatchFaceLayoutChange(CRPWatchFaceLayoutInfo info);
}
