package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.SportData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface ISportDataListener extends IListener {

    void onSportDataChange(SportData p0);
}
