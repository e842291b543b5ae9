/*
 * Callbacks while HRV origin data is read: progress as a float and in detail, each HRVOriginData
 * record, a per-day score, and completion.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.HRVOriginData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IHRVOriginDataListener extends IListener {

    void onReadOriginProgress(float p0);

    void onHRVOriginListener(HRVOriginData p0);

    void onReadOriginComplete();

    void onReadOriginProgressDetail(int p0, String p1, int p2, int p3);

    void onDayHrvScore(int day, String date, int score);
}
