package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IECGReadIdListener extends IListener {

    void readIdFinish(int[] p0);

    default void readIdFinish(Object p0) {
    }
}
