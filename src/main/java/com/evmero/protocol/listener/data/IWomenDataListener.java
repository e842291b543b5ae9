package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.WomenData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IWomenDataListener extends IListener {

    void onWomenDataChange(WomenData p0);
}
