package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.FatigueData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IFatigueDataListener extends IListener {

    void onFatigueDataListener(FatigueData p0);
}
