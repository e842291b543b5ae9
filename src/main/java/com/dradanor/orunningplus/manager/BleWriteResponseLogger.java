/*
 * Implements the write-response callback by passing each reported status, labelled "write cmd
 * status: ", to b.t. No other action depends on the status.
 */
package com.dradanor.orunningplus.manager;

import com.evmero.protocol.listener.base.IBleWriteResponse;

public final class BleWriteResponseLogger implements IBleWriteResponse {
    @Override // com.evmero.protocol.listener.base.IBleWriteResponse
    public final void onResponse(int status) {
        androidx.health.connect.client.records.b.t("write cmd status: ", status);
    }
}
