package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.UiData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IUIOprateListener extends IListener {

    void onUIOprateCallckback(UiData p0);
}
