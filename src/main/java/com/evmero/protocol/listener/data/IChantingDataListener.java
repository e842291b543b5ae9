package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.datas.ChantingData;

/** Receives what the evmero watch reports for this function. */
public interface IChantingDataListener extends IListener {
    void onChantingDataChange(ChantingData data);
}
