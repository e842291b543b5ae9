package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IKnocknotifyListener extends IListener {

    /** The watch was knocked (tapped) this many times. */
    default void knocknotify(int count) {
    }
}
