// Stand-in for the CRP watch SDK's CRPStressListener (com.caltenex.ble, no registry serves it): told of stress readings and lists from the watch.
package com.caltenex.ble.conn.listener;

import com.caltenex.ble.conn.bean.CRPHistoryStressInfo;
import com.caltenex.ble.conn.bean.CRPTimingStressInfo;
import java.util.List;

public interface CRPStressListener {
    void onSupportStress(boolean supported);

    void onStressChange(int stress);

    void onHistoryStressChange(List<CRPHistoryStressInfo> list);

    void onTimingStressStateChange(boolean enabled);

    void onTimingStressChange(CRPTimingStressInfo info);
}
