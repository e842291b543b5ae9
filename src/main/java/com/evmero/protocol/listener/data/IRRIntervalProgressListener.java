package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.RRIntervalData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IRRIntervalProgressListener extends IListener {

    void onReadRRIntervalProgressChanged(float p0, RRIntervalData p1);
}
