/*
 * Logs each raise-to-wake data change reported by the protocol SDK using the data object's string
 * form; nothing is stored or forwarded.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.utils.LogConfig;
import com.evmero.protocol.listener.data.INightTurnWristeDataListener;
import com.evmero.protocol.model.datas.NightTurnWristeData;

import logging.Logger2;

public final class NightTurnDataListener implements INightTurnWristeDataListener {
    @Override
    public final void onNightTurnWristeDataChange(NightTurnWristeData nightTurnWristeData) {
        String line_separator = LogConfig.LINE_SEPARATOR;
        Logger2.log("抬手亮屏:" + nightTurnWristeData);
    }
}
