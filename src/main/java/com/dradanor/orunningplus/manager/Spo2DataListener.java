package com.dradanor.orunningplus.manager;

import com.evmero.protocol.listener.data.ISpo2hDataListener;
import com.evmero.protocol.model.datas.Spo2hData;

/**
 * Type 0 forwards to onSpo2hStarted. Any other value forwards to onSpo2hEnded.
 */
public final class Spo2DataListener implements ISpo2hDataListener {
    public final int type;

    public Spo2DataListener(int i) {
        this.type = i;
    }

    @Override
    public final void onSpO2HADataChange(Spo2hData spo2hData) {
        switch (this.type) {
            case 0:
                EvmeroManager.onSpo2hStarted(spo2hData);
                return;
            default:
                EvmeroManager.onSpo2hEnded(spo2hData);
                return;
        }
    }
}
