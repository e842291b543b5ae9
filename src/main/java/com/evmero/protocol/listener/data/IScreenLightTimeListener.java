package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.ScreenLightTimeData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IScreenLightTimeListener extends IListener {

    void onScreenLightTimeDataChange(ScreenLightTimeData p0);
}
