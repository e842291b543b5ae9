package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.AutoDetectStateData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface ICustomProtocolStateListener extends IListener {

    void onS22AutoDetectStateChangeListener(AutoDetectStateData p0);
}
