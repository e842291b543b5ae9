package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.LongSeatData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface ILongSeatDataListener extends IListener {

    void onLongSeatDataChange(LongSeatData p0);
}
