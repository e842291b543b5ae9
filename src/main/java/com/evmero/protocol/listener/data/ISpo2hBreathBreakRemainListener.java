package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.BreathBreakRemindData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface ISpo2hBreathBreakRemainListener extends IListener {

    void onSpo2hBreathBreakRemainDataChange(BreathBreakRemindData p0);
}
