// Stand-in for the CRP watch SDK's CRPTrainingChangeListener (com.caltenex.ble, no registry serves it): told of the trainings stored by the watch.
package com.caltenex.ble.conn.listener;

import com.caltenex.ble.conn.bean.CRPHistoryTrainingInfo;
import com.caltenex.ble.conn.bean.CRPTrainingInfo;
import com.caltenex.ble.conn.bean.CRPTrainingRealtimeInfo;
import java.util.List;

public interface CRPTrainingChangeListener {
    void onHistoryTrainingChange(List<CRPHistoryTrainingInfo> list);

    void onTrainingChange(CRPTrainingInfo info);

    void onRealtimeTrainingChange(CRPTrainingRealtimeInfo info);
}
