package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface ISOSCallTimesListener extends IListener {

    void onSOSCallTimesSettingSuccess(byte times);

    void onSOSCallTimesSettingFailed();

    void onSOSCallTimesReadSuccess(byte times, byte minTimes, byte maxTimes);

    void onSOSCallTimesReadFailed();
}
