// Stand-in for the CRP watch SDK's CRPAlarmCallback (com.caltenex.ble, no registry serves it): answers the watch's alarm list.
package com.caltenex.ble.conn.callback;

import com.caltenex.ble.conn.bean.CRPAlarmInfo;
import java.util.List;

public interface CRPAlarmCallback {
    void onAlarmList(List<CRPAlarmInfo> list);

    void onNewAlarmList(List<CRPAlarmInfo> list);
}
