// Stand-in for the CRP watch SDK's CRPJieliWatchFaceCallback (com.caltenex.ble, no registry serves it): answers a Jieli watch's watch face info.
package com.caltenex.ble.conn.callback;

import com.caltenex.ble.conn.bean.CRPJieliWatchFaceInfo;
import java.util.List;

public interface CRPJieliWatchFaceCallback {
    void onWatchFaceInfo(CRPJieliWatchFaceInfo info);

    void onJieliDownloadWatchFaceList(List<CRPJieliWatchFaceInfo> list);
}
