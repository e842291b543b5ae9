/*
 * Callbacks for reading origin data one record at a time: each five-minute and half-hour record
 * arrives alone, alongside progress and completion.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.OriginHalfHourData;

import com.evmero.protocol.model.datas.OriginData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IOriginDataListener extends IListener {

    /**
     * This is overloaded with the float version below, so an implementation must handle both.
     */
    void onReadOriginProgress(int p0);

    void onReadOriginComplete();

    void onReadOriginProgress(float p0);

    void onOringinFiveMinuteDataChange(OriginData p0);

    void onReadOriginProgressDetail(int p0, String p1, int p2, int p3);

    void onOringinHalfHourDataChange(OriginHalfHourData p0);
}
