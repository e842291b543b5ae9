// Stand-in for the CRP watch SDK's CRPDeviceSupportWatchFaceCallback (com.caltenex.ble, no registry serves it): answers which watch faces the watch accepts, per platform.
package com.caltenex.ble.conn.callback;

import com.caltenex.ble.conn.bean.CRPJieliSupportWatchFaceInfo;
import com.caltenex.ble.conn.bean.CRPSifliSupportWatchFaceInfo;
import com.caltenex.ble.conn.bean.CRPSupportWatchFaceInfo;

public interface CRPDeviceSupportWatchFaceCallback {
    void onSupportWatchFace(CRPSupportWatchFaceInfo info);

    void onSifliSupportWatchFace(CRPSifliSupportWatchFaceInfo info);

    void onJieliSupportWatchFace(CRPJieliSupportWatchFaceInfo info);
}
