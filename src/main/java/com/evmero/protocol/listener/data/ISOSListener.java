package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface ISOSListener extends IListener {

    /** SOS was pressed on the watch. */
    default void sos() {
    }
}
