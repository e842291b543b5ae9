package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.UIDataG15Img;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IUIBaseInfoFormG15ImgListener extends IListener {

    void onBaseUiInfoFormG15Img(UIDataG15Img p0);
}
