package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface ISleepDataListener extends IListener {

    void onSleepProgress(int p0);

    void onReadSleepComplete();

    void onSleepProgressDetail(String p0, int p1);

    void onSleepProgress(float p0);

    /** One day's sleep record (day, and the record). */
    default void onSleepDataChange(String day, com.evmero.protocol.model.datas.SleepData sleepData) {
    }
}
