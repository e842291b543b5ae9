package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.FindDeviceData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IFindDeviceDatalistener extends IListener {

    void onFindDevice(FindDeviceData p0);
}
