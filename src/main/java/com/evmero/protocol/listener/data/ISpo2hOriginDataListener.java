/*
 * Callbacks for reading the watch's stored blood-oxygen origin records: progress as an int or a
 * float, each record, a detailed progress report, and completion.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.Spo2hOriginData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface ISpo2hOriginDataListener extends IListener {

    void onReadOriginProgress(int p0);

    void onReadOriginComplete();

    void onReadOriginProgress(float p0);

    void onSpo2hOriginListener(Spo2hOriginData p0);

    void onReadOriginProgressDetail(int p0, String p1, int p2, int p3);
}
