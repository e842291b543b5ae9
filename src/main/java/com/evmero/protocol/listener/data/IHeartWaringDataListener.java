package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.HeartWaringData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IHeartWaringDataListener extends IListener {

    void onHeartWaringDataChange(HeartWaringData p0);
}
