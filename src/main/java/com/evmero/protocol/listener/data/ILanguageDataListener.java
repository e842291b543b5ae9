package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.LanguageData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface ILanguageDataListener extends IListener {

    void onLanguageDataChange(LanguageData p0);
}
