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
        switch (this.kind) {
            case 0:
                EvmeroManager.onTempDetectProgress(code);
                break;
            case 1:
                EvmeroManager.onMenstruationSaved(code);
                break;
            case 2:
                EvmeroManager.onPregnancyStateSaved(code);
                break;
            case 3:
                EvmeroManager.onSpo2hProgress(code);
                break;
            case 4:
                EvmeroManager.onDisconnectResult(code);
                break;
            case 5:
                EvmeroManager.onConnectPartialResult(code);
                break;
            case 6:
                EvmeroManager.onFindDeviceResult(code);
                break;
            // Any kind outside 0 to 6 is routed to the blood glucose handler.
            default:
                EvmeroManager.onBloodGlucoseProgress(code);
                break;
        }
    }
}
