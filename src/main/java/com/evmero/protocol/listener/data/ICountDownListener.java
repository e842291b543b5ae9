package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.CountDownData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface ICountDownListener extends IListener {

    void OnCountDownDataChange(CountDownData p0);
}
