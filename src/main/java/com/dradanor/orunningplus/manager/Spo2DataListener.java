/*
 * Turns SpO2 measurement updates from the Evmero protocol into EventBus messages; only the
 * start-detect instance posts events, the other only logs.
 */
package com.dradanor.orunningplus.manager;

import com.evmero.protocol.listener.data.ISpo2hDataListener;
import com.evmero.protocol.model.datas.Spo2hData;

import event.EventMessage;
import logging.Logger2;
import org.greenrobot.eventbus.EventBus;

/**
 * Type 0 is the start-detect callback of EvmeroManager.sendDetectSpo2, any other value the stop one.
 */
public final class Spo2DataListener implements ISpo2hDataListener {
    /**
     * Fixed at construction; decides whether updates are posted or only logged.
     */
    public final int type;

    public Spo2DataListener(int i) {
        this.type = i;
    }

    @Override
    public final void onSpO2HADataChange(Spo2hData spo2hData) {
        switch (this.type) {
            case 0:
                // EvmeroManager.sendDetectSpo2(true): every update posts the value, progress 100 the end.
                Logger2.debug("血氧-开始:\n" + spo2hData);
                EventBus.getDefault().post(new EventMessage("update_type_spo2_detect", spo2hData.getValue()));
                // A progress of exactly 100 adds the end event after that update's own update
                // event, so listeners receive both for the final reading.
                if (spo2hData.getCheckingProgress() == 100) {
                    EventBus.getDefault().post(new EventMessage("end_type_spo2_detect", spo2hData.getValue()));
                }
                return;
            default:
                Logger2.debug("血氧-结束:\n" + spo2hData);
                return;
        }
    }
}
