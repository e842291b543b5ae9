// Stand-in for the CRP watch SDK's CRPStepChangeListener (com.caltenex.ble, no registry serves it): told of the step totals of the watch.
package com.caltenex.ble.conn.listener;

import com.caltenex.ble.conn.bean.CRPStepInfo;
import com.caltenex.ble.conn.type.CRPHistoryDay;

public interface CRPStepChangeListener {
    void onStepChange(CRPStepInfo info);

    void onHistoryStepChange(CRPHistoryDay day, CRPStepInfo info);
}
