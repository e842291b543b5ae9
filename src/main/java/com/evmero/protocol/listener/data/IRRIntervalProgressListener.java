package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.RRIntervalData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IRRIntervalProgressListener extends IListener {

    void onReadRRIntervalProgressChanged(float p0, RRIntervalData p1);

    /** All RR-interval blocks of a day have been read. */
    default void onReadRRIntervalComplete(com.evmero.protocol.model.DayState dayState, java.util.List<com.evmero.protocol.model.datas.RRIntervalData> list) {
    }
}
