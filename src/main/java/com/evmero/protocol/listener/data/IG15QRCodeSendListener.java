package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IG15QRCodeSendListener extends IListener {

    void onG15QRCodeSendFailed();

    void onG15QRCodeSendSuccess();
}
