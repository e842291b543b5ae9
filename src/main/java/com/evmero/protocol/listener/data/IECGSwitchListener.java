package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.enums.EFunctionStatus;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IECGSwitchListener extends IListener {

    void onECGSwitchStatusChanged(EFunctionStatus p0);
}
