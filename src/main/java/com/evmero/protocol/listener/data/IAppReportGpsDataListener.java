package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.ReportGpsData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IAppReportGpsDataListener extends IListener {

    void onReportGpsDataDataChange(ReportGpsData p0);
}
