package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.UIDataCustom;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IUIBaseInfoFormCustomListener extends IListener {

    void onBaseUiInfoFormCustom(UIDataCustom p0);
}
