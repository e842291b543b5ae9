package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.UIDataAGPS;
import com.evmero.protocol.model.datas.UIDataCustom;
import com.evmero.protocol.model.datas.UIDataG15Img;
import com.evmero.protocol.model.datas.UIDataServer;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IUIBaseInfoListener<T> extends IListener {
    /** The watch's UI info of the kind asked for (UIDataServer, UIDataCustom, UIDataAGPS or UIDataG15Img). */
    void onBaseUiInfo(T p0);
}
