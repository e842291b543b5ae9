/*
 * Receives the operation status reported after personal information is sent, and only logs it;
 * nothing is stored or acted on.
 */
package com.dradanor.orunningplus.manager;

import logging.Logger2;

import com.evmero.protocol.listener.data.IPersonInfoDataListener;
import com.evmero.protocol.model.enums.EOprateStauts;

public final class PersonInfoListener implements IPersonInfoDataListener {
    @Override
    public void OnPersoninfoDataChange(EOprateStauts vDate) {
        Logger2.newLine("\u53d1\u9001\u4e2a\u6027\u5316\u4fe1\u606f\uff1a" + vDate);
    }
}
