package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IPhoneListener extends IListener {

    /** The watch rejected the incoming call. */
    default void rejectPhone() {
    }

    /** The watch silenced the incoming call. */
    default void cliencePhone() {
    }

    /** The watch answered the incoming call. */
    default void appAnswerCall() {
    }
}
