package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.HeartData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IHeartDataListener extends IListener {

    void onDataChange(HeartData p0);
}
