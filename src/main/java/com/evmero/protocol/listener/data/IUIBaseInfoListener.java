package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.UIDataAGPS;
import com.evmero.protocol.model.datas.UIDataCustom;
import com.evmero.protocol.model.datas.UIDataG15Img;
import com.evmero.protocol.model.datas.UIDataServer;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IUIBaseInfoListener extends IListener {

    void onBaseUiInfo(UIDataServer p0);

    void onBaseUiInfo(UIDataCustom p0);

    void onBaseUiInfo(UIDataAGPS p0);

    void onBaseUiInfo(UIDataG15Img p0);
}
