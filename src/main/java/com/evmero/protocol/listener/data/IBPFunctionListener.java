package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.BpFunctionData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IBPFunctionListener extends IListener {

    void onDataChange(BpFunctionData p0);
}
