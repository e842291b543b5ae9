package com.dradanor.orunningplus.manager;

import com.evmero.protocol.listener.data.IDeviceBTConnectionListener;

/**
 * Every callback is empty, the library default (its DefaultImpls do nothing), so behaviour is exactly the library
 * default and this class adds none.
 */
public final class BtConnectionListener implements IDeviceBTConnectionListener {
    @Override
    public void onDeviceBTConnectTimeout() {
    }

    @Override
    public void onDeviceBTConnected() {
    }

    @Override
    public void onDeviceBTConnecting() {
    }

    @Override
    public void onDeviceBTDisconnected() {
    }
}
