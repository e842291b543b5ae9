package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.enums.DebugCmd;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IF2DebugListener extends IListener {

    void onIF2DebugStatusChanged(boolean p0, DebugCmd p1);
}
