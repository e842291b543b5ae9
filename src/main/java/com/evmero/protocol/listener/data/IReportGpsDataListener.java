package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.datas.ReportGpsLatLongData;

/** Receives what the evmero watch reports for this function. */
public interface IReportGpsDataListener extends IListener {
    void onReportGpsDataDataChange(ReportGpsLatLongData data);
}
