/*
 * Handles live step updates from the Evmero protocol by logging them and saving steps, calories
 * and distance through two DataManager calls, each stamped with the current time.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.utils.LogConfig;
import com.evmero.protocol.listener.data.ISportDataListener;
import com.evmero.protocol.model.datas.SportData;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;

import java.util.Date;

public final class SportDataListener implements ISportDataListener {
    @Override
    public void onSportDataChange(SportData sportData) {
        String tag = LogConfig.TAG;
        Logger2.logDebug("读取当前计步：" + sportData);
        Date date = new Date();
        // Throws on a null update before any field is read, so nothing is saved.
        Intrinsics.checkNotNull(sportData);
        DataManager.saveStep(date, sportData.getStep(), (float) sportData.getKcal(), (float) sportData.getDis());
        // This call takes distance before calories, the reverse of saveStep, and creates its own
        // Date, which can differ slightly from the first call's.
        DataManager.saveStepData(new Date(), sportData.getStep(), (float) sportData.getDis(), (float) sportData.getKcal());
    }
}
