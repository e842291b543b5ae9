/*
 * Receives blood-pressure callbacks from the watch SDK and passes readings to DataManager. Live
 * readings go through a range check to saveCurrBP. History lists and continuous-measurement lists
 * go to saveBloodPressureHistory. Continuous readings carry no time of their own, so each is
 * stamped from today's local midnight in 30-minute steps. onContinueState only logs.
 */
package com.dradanor.orunningplus.manager;

import com.caltenex.ble.conn.bean.CRPBloodPressureInfo;
import com.caltenex.ble.conn.bean.CRPHistoryBloodPressureInfo;
import com.caltenex.ble.conn.listener.CRPBloodPressureChangeListener;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.dradanor.orunningplus.utils.BitUtils;
import com.dradanor.orunningplus.utils.LogConfig;
import logging.Logger2;

public final class BloodPressureListener implements CRPBloodPressureChangeListener {
    public BloodPressureListener() {
    }

    @Override
    public final void onBloodPressureChange(int i, int i2) {
        // Both systolic and diastolic must lie in 1..254 to be saved: (120, 80) is stored, while
        // (0, 80) or (120, 255) is silently dropped.
        if (1 <= i && i < 255 && 1 <= i2) {
            if (i2 < 255) {
                DataManager.saveCurrBP(i, i2);
            }
        }
    }

    @Override
    public final void onHistoryBloodPressure(List list) {
        String line_separator = LogConfig.LINE_SEPARATOR;
        // Logs the entry count, or the text "null" when no list was given.
        Logger2.log("onHistoryBloodPressure " + (list != null ? Integer.valueOf(list.size()) : null));
        if (list != null) {
            for (CRPHistoryBloodPressureInfo cRPHistoryBloodPressureInfo : (List<CRPHistoryBloodPressureInfo>) list) {
                DataManager.saveBloodPressureHistory(cRPHistoryBloodPressureInfo.getDate(), cRPHistoryBloodPressureInfo.getSbp(), cRPHistoryBloodPressureInfo.getDbp());
            }
        }
    }

    @Override
    public final void onContinueBloodPressure(CRPBloodPressureInfo cRPBloodPressureInfo) {
        String line_separator = LogConfig.LINE_SEPARATOR;
        Logger2.log("onContinueBloodPressure " + cRPBloodPressureInfo);
        Date date = new Date();
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // Calendar fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND, and milliseconds are
        // left as they are. The divide-and-multiply by 1000 on the next step truncates to whole
        // seconds, so j ends up as today's local midnight in epoch milliseconds.
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        long j = ((long) 1000) * (instance.getTime().getTime() / ((long) 1000));
        // The slot counter starts at 1, so the first entry is stamped midnight plus 30 minutes,
        // not midnight. The third entry (i2 = 3) gets j + 3 × 1,800,000 ms, which is 01:30.
        int i2 = 1;
        if (cRPBloodPressureInfo != null) {
            List<CRPBloodPressureInfo.BpBean> list = cRPBloodPressureInfo.getList();
            if (list != null) {
                for (CRPBloodPressureInfo.BpBean bpBean : list) {
                    int i3 = i2 + 1;
                    // one reading every 30 minutes starting from midnight
                    Date date2 = new Date(i2 * 1000 * 60 * 30 + j);
                    // Entries with diastolic 0 or below are not saved but still use up their slot,
                    // so later entries keep their half-hour positions.
                    if (bpBean.getDbp() > 0) {
                        DataManager.saveBloodPressureHistory(date2, bpBean.getSbp(), bpBean.getDbp());
                    }
                    i2 = i3;
                }
            }
        }
    }

    @Override
    public final void onContinueState(boolean z) {
        String line_separator = LogConfig.LINE_SEPARATOR;
        Logger2.log("CRPBloodPressureChangeListener onContinueState " + BitUtils.INSTANCE);
    }
}
