/*
 * Takes each kind of uploaded history record through its own typed call, plus a progress count,
 * and one registered listener implements all of them. Listeners are called directly on the thread
 * that delivers the data; SportParsing, for example, does not post onProgress to the main thread.
 */
package com.zaldevel.ble.callback;

import java.util.List;

import com.zaldevel.ble.bean.ActivityDurationBean;
import com.zaldevel.ble.bean.AutoActiveSportBean;
import com.zaldevel.ble.bean.ContinuousBloodOxygenBean;
import com.zaldevel.ble.bean.ContinuousHeartRateBean;
import com.zaldevel.ble.bean.ContinuousPressureBean;
import com.zaldevel.ble.bean.ContinuousTemperatureBean;
import com.zaldevel.ble.bean.DailyBean;
import com.zaldevel.ble.bean.EffectiveStandingBean;
import com.zaldevel.ble.bean.ExaminationBean;
import com.zaldevel.ble.bean.OffEcgDataBean;
import com.zaldevel.ble.bean.OfflineBloodOxygenBean;
import com.zaldevel.ble.bean.OfflineHeartRateBean;
import com.zaldevel.ble.bean.OfflinePressureDataBean;
import com.zaldevel.ble.bean.OfflineTemperatureDataBean;
import com.zaldevel.ble.bean.OverallDayMovementData;
import com.zaldevel.ble.bean.RingHealthScoreBean;
import com.zaldevel.ble.bean.RingSleepNapBean;
import com.zaldevel.ble.bean.RingSleepResultBean;
import com.zaldevel.ble.bean.SleepBean;
import com.zaldevel.ble.bean.TodayActiveTypeData;
import com.zaldevel.ble.bean.TodayRespiratoryRateData;

/** Receives the fitness records FitnessParsing decodes from the watch's history upload. */
public interface FitnessDataCallBack {
    /**
     * current is the number of records received so far and total is the number the watch
     * announced; a group of three gives 1/3, 2/3, then 3/3. At 3/3, SportParsing stops its timeout
     * and posts its finishing task. It is never called for a group of zero records or when no sync
     * is running.
     */
    void onProgress(int current, int total);

    void onDailyData(DailyBean dailyBean);

    void onSleepData(SleepBean sleepBean);

    /**
     * Heart rate, blood oxygen, pressure and temperature each come through a continuous call and
     * an offline call with different bean types. A listener that needs every sample of one measure
     * must handle both calls.
     */
    void onContinuousHeartRateData(ContinuousHeartRateBean data);

    void onOfflineHeartRateData(OfflineHeartRateBean data);

    void onContinuousBloodOxygenData(ContinuousBloodOxygenBean data);

    void onOfflineBloodOxygenData(OfflineBloodOxygenBean data);

    void onContinuousPressureData(ContinuousPressureBean data);

    void onOfflinePressureData(OfflinePressureDataBean data);

    void onContinuousTemperatureData(ContinuousTemperatureBean data);

    void onOfflineTemperatureData(OfflineTemperatureDataBean data);

    void onEffectiveStandingData(EffectiveStandingBean data);

    void onActivityDurationData(ActivityDurationBean data);

    void onOffEcgData(OffEcgDataBean data);

    void onExaminationData(ExaminationBean data);

    void onRingOverallDayMovementData(OverallDayMovementData data);

    void onRingTodayActiveTypeData(TodayActiveTypeData data);

    void onRingTodayRespiratoryRateData(TodayRespiratoryRateData data);

    void onRingAutoActiveSportData(AutoActiveSportBean data);

    void onRingHealthScore(RingHealthScoreBean data);

    /**
     * It is the only record call that takes a list, so one call can carry several naps.
     */
    void onRingSleepNAP(List<RingSleepNapBean> list);

    void onRingSleepResult(RingSleepResultBean data);
}
