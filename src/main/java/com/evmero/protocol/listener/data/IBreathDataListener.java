package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.BreathData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IBreathDataListener extends IListener {

    void onDataChange(BreathData p0);
}
