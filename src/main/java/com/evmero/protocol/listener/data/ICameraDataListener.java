package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.enums.ECameraStatus;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface ICameraDataListener extends IListener {

    void OnCameraDataChange(ECameraStatus p0);
}
