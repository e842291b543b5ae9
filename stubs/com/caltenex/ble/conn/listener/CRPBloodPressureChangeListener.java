// Stand-in for the CRP watch SDK's CRPBloodPressureChangeListener (com.caltenex.ble, no registry serves it): told of blood pressure readings and lists from the watch.
package com.caltenex.ble.conn.listener;

import com.caltenex.ble.conn.bean.CRPBloodPressureInfo;
import com.caltenex.ble.conn.bean.CRPHistoryBloodPressureInfo;
import java.util.List;

public interface CRPBloodPressureChangeListener {
    void onBloodPressureChange(int sbp, int dbp);

    void onContinueState(boolean enabled);

    void onContinueBloodPressure(CRPBloodPressureInfo info);

    void onHistoryBloodPressure(List<CRPHistoryBloodPressureInfo> list);
}
