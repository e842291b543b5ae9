/*
 * Callbacks for reading origin data in bulk: five-minute, HRV and SpO2 records each arrive as a
 * List, half-hour data as one object, alongside progress and completion.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.HRVOriginData;
import com.evmero.protocol.model.datas.OriginData3;
import com.evmero.protocol.model.datas.OriginHalfHourData;
import com.evmero.protocol.model.datas.Spo2hOriginData;
import java.util.List;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IOriginData3Listener extends IListener {

    /**
     * This four-value signature matches the detail callback in IOriginDataListener and
     * IHRVOriginDataListener, so one implementation can serve all three.
     */
    void onReadOriginProgressDetail(int p0, String p1, int p2, int p3);

    void onOriginHRVOriginListDataChange(List<HRVOriginData> p0);

    void onOriginFiveMinuteListDataChange(List<OriginData3> p0);

    void onOriginSpo2OriginListDataChange(List<Spo2hOriginData> p0);

    void onOriginHalfHourDataChange(OriginHalfHourData p0);

    void onReadOriginProgress(float p0);

    void onReadOriginComplete();
}
