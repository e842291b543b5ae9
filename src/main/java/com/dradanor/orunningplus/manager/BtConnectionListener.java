package com.dradanor.orunningplus.manager;

import com.evmero.protocol.listener.data.IDeviceBTConnectionListener;

/**
 * Every callback delegates to the interface's DefaultImpls, so behaviour is exactly the library
 * default and this class adds none.
 */
public final class BtConnectionListener implements IDeviceBTConnectionListener {
    @Override
    public void onDeviceBTConnectTimeout() {
        IDeviceBTConnectionListener.DefaultImpls.onDeviceBTConnectTimeout(this);
    }

    @Override
    public void onDeviceBTConnected() {
        IDeviceBTConnectionListener.DefaultImpls.onDeviceBTConnected(this);
    }

    @Override
    public void onDeviceBTConnecting() {
        IDeviceBTConnectionListener.DefaultImpls.onDeviceBTConnecting(this);
    }

    @Override
    public void onDeviceBTDisconnected() {
        IDeviceBTConnectionListener.DefaultImpls.onDeviceBTDisconnected(this);
    }
}
