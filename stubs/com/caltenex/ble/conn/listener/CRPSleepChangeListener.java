// Stand-in for the CRP watch SDK's CRPSleepChangeListener (com.caltenex.ble, no registry serves it): told of the sleep records of the watch.
package com.caltenex.ble.conn.listener;

import com.caltenex.ble.conn.bean.CRPSleepInfo;
import com.caltenex.ble.conn.type.CRPHistoryDay;

public interface CRPSleepChangeListener {
    void onSleepChange(CRPSleepInfo info);

    void onHistorySleepChange(CRPHistoryDay day, CRPSleepInfo info);
}
