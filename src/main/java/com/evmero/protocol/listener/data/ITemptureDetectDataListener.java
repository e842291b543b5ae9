package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.TemptureDetectData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface ITemptureDetectDataListener extends IListener {

    void onDataChange(TemptureDetectData p0);
}
