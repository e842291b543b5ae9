package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.BatteryData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IBatteryDataListener extends IListener {

    void onDataChange(BatteryData p0);
}
