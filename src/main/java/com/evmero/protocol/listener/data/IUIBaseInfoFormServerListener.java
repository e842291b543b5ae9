package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.UIDataServer;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IUIBaseInfoFormServerListener extends IListener {

    void onBaseUiInfoFormServer(UIDataServer p0);
}
