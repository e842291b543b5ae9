/*
 * Callbacks for reading temperature records from the watch: a list of records, progress as an int
 * or a float, a detailed progress report, and completion.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.TemptureData;
import java.util.List;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface ITemptureDataListener extends IListener {

    void onTemptureDataListDataChange(List<TemptureData> p0);

    void onReadOriginProgress(int p0);

    void onReadOriginComplete();

    void onReadOriginProgressDetail(int p0, String p1, int p2, int p3);

    void onReadOriginProgress(float p0);
}
