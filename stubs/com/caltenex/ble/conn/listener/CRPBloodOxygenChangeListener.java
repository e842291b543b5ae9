// Stand-in for the CRP watch SDK's CRPBloodOxygenChangeListener (com.caltenex.ble, no registry serves it): told of blood oxygen readings and lists from the watch.
package com.caltenex.ble.conn.listener;

import com.caltenex.ble.conn.bean.CRPBloodOxygenInfo;
import com.caltenex.ble.conn.bean.CRPHistoryBloodOxygenInfo;
import java.util.List;

public interface CRPBloodOxygenChangeListener {
    void onBloodOxygen(int bloodOxygen);

    void onTimingMeasure(int bloodOxygen);

    void onContinueState(boolean enabled);

    void onContinueBloodOxygen(CRPBloodOxygenInfo info);

    void onHistoryBloodOxygen(List<CRPHistoryBloodOxygenInfo> list);
}
