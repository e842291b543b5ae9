package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.AutoDetectOriginData;
import java.util.List;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IAutoDetectOriginDataListener extends IListener {

    void onAutoDetectOriginDataChangeListener(List<AutoDetectOriginData> p0);
}
