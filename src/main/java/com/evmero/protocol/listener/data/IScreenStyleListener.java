package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.ScreenStyleData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IScreenStyleListener extends IListener {

    void onScreenStyleDataChange(ScreenStyleData p0);
}
