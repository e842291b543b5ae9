package com.evmero.protocol.listener.base;

/** Result of opening (or closing) the watch's notify channel. */
public interface INotifyResponse extends IListener {
    void notifyState(int state);
}
