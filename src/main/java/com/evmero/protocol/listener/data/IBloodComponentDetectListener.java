/*
 * Callbacks for a blood-component measurement: progress updates, a stop, a failure with its detect
 * state, and completion.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.BloodComponent;
import com.evmero.protocol.model.enums.EBloodComponentDetectState;
import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IBloodComponentDetectListener extends IListener {

    void onDetectStop();

    void onDetectFailed(EBloodComponentDetectState state);

    /**
     * Progress comes as a signed byte, so a value above 127 reads as negative unless masked with
     * 0xFF.
     */
    void onDetecting(byte progress, BloodComponent component);

    void onDetectComplete(BloodComponent component);
}
