package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IPttModelStateListener extends IListener {

    /** The watch entered push-to-talk mode. */
    default void inPttModel() {
    }

    /** The watch left push-to-talk mode. */
    default void outPttModel() {
    }
}
