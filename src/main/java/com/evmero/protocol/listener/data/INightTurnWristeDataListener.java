package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.NightTurnWristeData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface INightTurnWristeDataListener extends IListener {

    void onNightTurnWristeDataChange(NightTurnWristeData p0);
}
