package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.TimeData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IECGAutoReportListener extends IListener {

    void onECGDataReport(int[] p0);

    void onECGAutoReport(int p0, TimeData p1);
}
