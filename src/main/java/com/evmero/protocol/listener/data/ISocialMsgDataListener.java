package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.FunctionSocailMsgData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface ISocialMsgDataListener extends IListener {

    void onSocialMsgSupportDataChange(FunctionSocailMsgData p0);

    void onSocialMsgSupportDataChange2(FunctionSocailMsgData p0);
}
