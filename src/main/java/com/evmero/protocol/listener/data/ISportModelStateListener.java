package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.SportModelStateData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface ISportModelStateListener extends IListener {

    void onSportModelStateChange(SportModelStateData p0);

    void onSportStopped();
}
