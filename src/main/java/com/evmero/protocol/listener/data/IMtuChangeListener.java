package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.UIDataCustom;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IMtuChangeListener extends IListener {

    void onChangeMtuLength(int effectiveMtuLength);

    default void onBaseUiInfo(UIDataCustom uiBaseInfo) {
    }
}
