package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.settings.CustomSettingData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface ICustomSettingDataListener extends IListener {

    void OnSettingDataChange(CustomSettingData p0);
}
