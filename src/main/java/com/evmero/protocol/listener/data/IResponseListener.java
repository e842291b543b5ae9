package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IResponseListener extends IListener {

    default void response(byte p0) {
        response((int) p0);
    }

    void response(int p0);
}
