package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.KaaBaData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IKaaBaDataListener extends IListener {

    void onKaaBaDataChange(KaaBaData p0);
}
