package com.evmero.protocol.listener.base;

/** Told each time the link to a watch (by MAC) connects or drops. */
public abstract class IABleConnectStatusListener implements IListener {
    public abstract void onConnectStatusChanged(String mac, int status);
}
