package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.BpSettingData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IBPSettingDataListener extends IListener {

    void onDataChange(BpSettingData p0);
}
