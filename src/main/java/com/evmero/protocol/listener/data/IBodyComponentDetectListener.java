package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.BodyComponent;
import com.evmero.protocol.model.enums.DetectState;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IBodyComponentDetectListener extends IListener {

    void onDetecting(int p0, int p1);

    void onDetectFailed(DetectState p0);

    void onDetectStop();

    void onDetectSuccess(BodyComponent p0);
}
