// Stand-in for the CRP watch SDK's CRPDevicePeriodTimeCallback (com.caltenex.ble, no registry serves it): answers a daily time window of the watch; type tells which one.
package com.caltenex.ble.conn.callback;

import com.caltenex.ble.conn.bean.CRPPeriodTimeInfo;

public interface CRPDevicePeriodTimeCallback {
    int TYPE_DO_NOT_DISTURB = 1;
    int TYPE_QUICK_VIEW = 2;

    void onPeriodTime(int type, CRPPeriodTimeInfo info);
}
