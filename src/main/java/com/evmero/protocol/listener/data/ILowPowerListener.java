package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.LowPowerData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface ILowPowerListener extends IListener {

    void onLowpowerDataDataChange(LowPowerData p0);
}
