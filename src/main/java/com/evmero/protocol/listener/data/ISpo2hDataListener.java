package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.Spo2hData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface ISpo2hDataListener extends IListener {

    void onSpO2HADataChange(Spo2hData p0);
}
