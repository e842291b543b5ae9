package com.dradanor.orunningplus.manager;

import com.evmero.protocol.listener.base.IBleWriteResponse;

/**
 * Maps one write-response callback type to a EvmeroManager handler, chosen by the kind given at
 * construction.
 */
public final class WriteResponseDispatcher implements IBleWriteResponse {
    public final int kind;

    public WriteResponseDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final void onResponse(int code) {
        // In EvmeroManager these write responses (temperature detect, women settings, SpO2 start,
        // disconnect, find device, blood glucose) are all empty lambdas: nothing is done with the code.
    }
}
