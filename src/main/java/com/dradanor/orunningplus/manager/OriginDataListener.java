/*
 * Handles Evmero origin-data callbacks during a health-data read. Read progress and HRV callbacks
 * are ignored. Device time strings are parsed with a new SimpleDateFormat each time, in the form
 * 'TimeData [yyyy-MM-dd HH:mm:ss]'. When reading completes, the listener posts update_notifi and
 * then evmero_data_synchronization_end, and it records the current time on the EvmeroManager as
 * today's last query time.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.utils.TaskRunner;
import com.evmero.protocol.listener.data.IOriginData3Listener;
import com.evmero.protocol.model.datas.HalfHourBpData;
import com.evmero.protocol.model.datas.HalfHourRateData;
import com.evmero.protocol.model.datas.OriginData3;
import com.evmero.protocol.model.datas.OriginHalfHourData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import logging.Logger2;
import app.db.DatabaseHolder;
import app.dispatch.StringBuilderHelper;
import com.dradanor.orunningplus.utils.TimeUtils;
import app.tasks.DispatchTask;

/**
 * Stores Evmero origin data. Blood glucose comes from the five-minute lists, and heart rate and
 * blood pressure from the half-hour data. SpO2 is handed to a background task.
 */
public final class OriginDataListener implements IOriginData3Listener {
    public final EvmeroManager manager;

    public OriginDataListener(EvmeroManager evmeroManager) {
        this.manager = evmeroManager;
    }

    @Override // com.evmero.protocol.listener.data.IOriginData3Listener
    public final void onReadOriginProgress(float f) {
    }

    @Override // com.evmero.protocol.listener.data.IOriginData3Listener
    public final void onReadOriginProgressDetail(int i, String str, int i2, int i3) {
    }

    @Override // com.evmero.protocol.listener.data.IOriginData3Listener
    public final void onOriginFiveMinuteListDataChange(List list) {
        try {
            // Unchecked cast. An element that is not OriginData3 throws ClassCastException here,
            // and the catch rethrows it.
            for (OriginData3 originData3 : (List<OriginData3>) list) {
                // Depends on getmTime's string form matching the pattern exactly, literal prefix
                // and brackets included. Any other form makes parse throw ParseException, which
                // stops the loop, and entries already handled are kept.
                String str = "" + originData3.getmTime();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("'TimeData ['yyyy-MM-dd HH:mm:ss']'");
                Date parse = simpleDateFormat.parse(str);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(parse);
                // 12 is Calendar.MINUTE
                calendar.add(12, 5);
                // Zero or negative glucose readings are skipped. Kept readings use the entry time
                // plus 5 minutes, so an entry at 10:00:00 is stored at 10:05:00.
                if (originData3.getBloodGlucose() > 0.0F) {
                    float bloodGlucose = originData3.getBloodGlucose();
                    Date time = calendar.getTime();
                    String userId = androidx.health.connect.client.records.b.h();
                    int dateValue = TimeUtils.dateToInt(time);
                    BloodGlucoseInsertBlock writeBlock = new BloodGlucoseInsertBlock(bloodGlucose, dateValue, userId, time);
                    ((io.realm.kotlin.internal.RealmImpl) DatabaseHolder.db).o(writeBlock);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so this throw only satisfies the compiler, and the
            // original throwable leaves the method.
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.evmero.protocol.listener.data.IOriginData3Listener
    public final void onOriginSpo2OriginListDataChange(List list) {
        String userId = androidx.health.connect.client.records.b.h();
        // The raw list goes unparsed, with the user ID and task type 13, to TaskRunner under the
        // name syncSpo2Data.
        DispatchTask syncTask = new DispatchTask(list, userId, 13);
        TaskRunner.INSTANCE.execute(syncTask, "syncSpo2Data");
    }

    @Override // com.evmero.protocol.listener.data.IOriginData3Listener
    public final void onOriginHRVOriginListDataChange(List list) {
    }

    @Override // com.evmero.protocol.listener.data.IOriginData3Listener
    public final void onOriginHalfHourDataChange(OriginHalfHourData originHalfHourData) {
        try {
            for (HalfHourRateData halfHourRateData : originHalfHourData.getHalfHourRateDatas()) {
                String str = "" + halfHourRateData.getTime();
                Date parse = new SimpleDateFormat("'TimeData ['yyyy-MM-dd HH:mm:ss']'").parse(str);
                // Heart rate is saved with only value and time. No user ID is passed here, unlike
                // blood pressure below.
                DataManager.saveIfChanged(halfHourRateData.getRateValue(), parse);
            }
            for (HalfHourBpData halfHourBpData : originHalfHourData.getHalfHourBps()) {
                // The user ID is fetched again for each blood pressure entry.
                String h = androidx.health.connect.client.records.b.h();
                String str2 = "" + halfHourBpData.getTime();
                Date parse2 = new SimpleDateFormat("'TimeData ['yyyy-MM-dd HH:mm:ss']'").parse(str2);
                int highValue = halfHourBpData.getHighValue();
                int lowValue = halfHourBpData.getLowValue();
                DataManager.saveHistoryBloodPressure(highValue, lowValue, h, parse2);
            }
            // Reached only if every entry parsed. It marks heart rate as supported and posts
            // UPDATE_TYPE_HR even when both lists were empty.
            SharedPrefUtils.putValue(Boolean.TRUE, "device_support_hr");
            StringBuilderHelper.postMessage("UPDATE_TYPE_HR", EventBus.getDefault());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.evmero.protocol.listener.data.IOriginData3Listener
    public final void onReadOriginComplete() {
        StringBuilderHelper.postMessage("update_notifi", EventBus.getDefault());
        Logger2.log("健康数据-读取结束");
        StringBuilderHelper.postMessage("evmero_data_synchronization_end", EventBus.getDefault());
        // Runs after both end events are posted, so their listeners still see the previous last
        // query time.
        this.manager.setTodayQueryLastTime(System.currentTimeMillis());
    }

    // Rethrows checked exceptions (such as ParseException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable propagates unchanged whatever
        // its real type.
        throw (T) thrown;
    }
}
