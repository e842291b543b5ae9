package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.FunctionDeviceSupportData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IDeviceFuctionDataListener extends IListener {

    void onFunctionSupportDataChange(FunctionDeviceSupportData p0);
}
