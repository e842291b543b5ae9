/*
 * Runs a paged fitness sync with a wearable and turns each fitness record the device sends into
 * app-side beans. startPars stores the list of fitness type ids, getDailyDataByProgress requests
 * the id at the current index, and nextProgress advances the index, reports progress to the
 * registered FitnessDataCallBack and clears all state after the last id. parsingFitness handles
 * each incoming SEWear message: for each record present it builds a bean and passes it to the
 * callback, and for most records it first confirms the record's type id back to the device. A
 * 40-second timeout abandons a stalled sync. For an offline ECG id, a separate ECG timeout or the
 * confirmation of the ECG end command moves the sync on, because that data arrives in several
 * chunks. All state is static, so a second startPars replaces whatever sync was in progress.
 */
package com.zaldevel.ble.parsing;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.zh.ble.wear.protobuf.FitnessProtos;
import com.zh.ble.wear.protobuf.WearProtos;
import com.zaldevel.ble.BleLog;
import com.zaldevel.ble.ControlBleTools;
import com.zaldevel.ble.bean.ActivityDurationBean;
import com.zaldevel.ble.bean.AutoActiveSportBean;
import com.zaldevel.ble.bean.BaseBean;
import com.zaldevel.ble.bean.ContinuousBloodOxygenBean;
import com.zaldevel.ble.bean.ContinuousHeartRateBean;
import com.zaldevel.ble.bean.ContinuousPressureBean;
import com.zaldevel.ble.bean.ContinuousTemperatureBean;
import com.zaldevel.ble.bean.DailyBean;
import com.zaldevel.ble.bean.EffectiveStandingBean;
import com.zaldevel.ble.bean.ExaminationBean;
import com.zaldevel.ble.bean.HbaBean;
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
import com.zaldevel.ble.callback.CallBackUtils;
import com.zaldevel.ble.callback.FitnessDataCallBack;
import com.zaldevel.ble.utils.BleLogModeUtils;
import com.zaldevel.ble.utils.BleUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members and is never instantiated in the code here; the sync index, flags,
 * timeouts and ECG accumulators are shared by every caller in the process.
 */
public class FitnessParsing {

    private static final String TAG = FitnessParsing.class.getSimpleName();

    /**
     * Index into fitnessIdList of the id being requested. It is also the count of finished ids
     * passed to onProgress. startPars and initParams set it back to 0.
     */
    static int progress = 0;
    /**
     * Number of ids in fitnessIdList, fixed when startPars runs; progress reaching exactly this
     * value ends the sync.
     */
    static int totalFitness = 0;
    /**
     * True while a sync is running. It gates getDailyDataByProgress and decides whether an ECG
     * chunk also pushes back the overall 40-second timeout.
     */
    static boolean isParsing = false;
    /**
     * Overall sync timeout. It is replaced on each request and on each ECG chunk while a sync
     * runs, and is null when none is pending.
     */
    private static ParsingTimeOut mParsingTimeOut;
    /**
     * Timeout for a chunked offline ECG transfer; when it fires, the sync gives up on that record
     * and moves to the next id.
     */
    private static ParsingTimeOut mParsingEcgTimeOut;
    /**
     * Ids to request, in order. It is null outside a sync, which makes getDailyDataByProgress
     * return at once.
     */
    static FitnessProtos.SEFitnessTypeId.SEList fitnessIdList;


    /**
     * Requests the id at index progress, if a sync is running and ids remain. Each request
     * restarts the 40-second overall timeout, as does each ECG chunk, so that timeout measures the
     * gap between requests or chunks rather than the whole sync.
     */
    public static void getDailyDataByProgress() {
        // The null-list check also stops calls that come through nextProgress after initParams.
        // nextProgress sets isParsing back to true before calling here, so the flag alone would
        // not stop them.
        if (fitnessIdList == null) return;
        if (!isParsing) return;
        // When progress has reached totalFitness nothing is sent here; nextProgress clears the
        // state itself in that case.
        if (progress < totalFitness) {
            // getList(progress) is in range because 0 <= progress < totalFitness holds inside this
            // branch.
            FitnessProtos.SEFitnessTypeId fitnessId = fitnessIdList.getList(progress);
            BleLog.logWarn(TAG, "GET_FITNESS_TYPE_IDS_VALUE = " + fitnessId.toString());
            // The timeout restarts before the send, so the 40-second window measures the wait for
            // this id's answer rather than the whole list.
            startOrRefFitnessTimeOut();

            ControlBleTools.getInstance().getDailyDataById(fitnessId,
                    new ParsingStateManager.SendCmdStateListener() {
                        @Override
                        public void onState(@NonNull SendCmdState state) {
                            // An ECG request that the send reports as SUCCEED does not advance the
                            // sync. The device then streams start, chunk and end commands, and the
                            // sync moves on only when the ECG timeout fires or the end command's
                            // confirmation calls nextProgress. Any other id advances whatever the
                            // state, failed sends included, and so does an ECG request whose state
                            // is not SUCCEED.
                            if (isOfflineEcgId(fitnessId)
                                    && state == SendCmdState.SUCCEED) {
                                startOrRefEcgTimeOut();
                            } else {
                                nextProgress();
                            }
                        }
                    });
        }
    }

    /**
     * Public read of the package-private flag, so callers outside the package can tell whether a
     * sync is running.
     */
    public static boolean isParsing() {
        return isParsing;
    }

    /* 数据类型 */
    private static boolean isOfflineEcgId(@NonNull FitnessProtos.SEFitnessTypeId fitnessId) {
        // Matches on the numeric function type only, compared against the wire number of the proto
        // enum constant.
        return fitnessId.getFitnessFunctionType() == FitnessProtos.SEFitnessTypeId.SEFitnessFunctionType.OFFLINE_ECG_DATA.getNumber();
    }

    /**
     * Any pending overall timeout is cancelled first, so only one is live. Calling this repeatedly
     * only pushes the deadline further out.
     */
    private static void startOrRefFitnessTimeOut() {
        cancelFitnessTimeOut();
        // 40 * 1000L is 40 000 ms. When it expires, the daily-id log mode is dropped and
        // initParams clears the sync, so later request callbacks find a null list and stop.
        mParsingTimeOut = new ParsingTimeOut(40 * 1000L, new ParsingTimeOut.FinishListener() {
            @Override
            public void onFinish() {
                BleLogModeUtils.removeMode(BleLogModeUtils.DAILY_ID);
                initParams();
            }
        });
        mParsingTimeOut.start();
    }

    /**
     * The reference is nulled after cancelling, so a second call does nothing.
     */
    private static void cancelFitnessTimeOut() {
        if (mParsingTimeOut != null) {
            mParsingTimeOut.cancel();
            mParsingTimeOut = null;
        }
    }

    /**
     * No duration is passed here, so the wait length comes from ParsingTimeOut itself. Each ECG
     * chunk calls this again and restarts the wait.
     */
    private static void startOrRefEcgTimeOut() {
        cancelEcgTimeOut();
        mParsingEcgTimeOut = new ParsingTimeOut(new ParsingTimeOut.FinishListener() {
            @Override
            public void onFinish() {
                // Expiry abandons the current ECG record and requests the next id, so a device
                // that stops sending chunks does not hold up the rest of the list.
                nextProgress();
            }
        });
        mParsingEcgTimeOut.start();
    }

    /**
     * Cancels and nulls the ECG timeout; the end-of-transfer command calls this so the timeout
     * cannot also advance the sync.
     */
    private static void cancelEcgTimeOut() {
        if (mParsingEcgTimeOut != null) {
            mParsingEcgTimeOut.cancel();
            mParsingEcgTimeOut = null;
        }
    }


    /**
     * Clears only the sync fields and cancels neither timeout. nextProgress calls
     * cancelFitnessTimeOut itself right after this; the overall timeout's own expiry path relies
     * on having already fired.
     */
    public static void initParams() {
        progress = 0;
        totalFitness = 0;
        isParsing = false;
        fitnessIdList = null;
    }


    /**
     * 数据 解析
     */

    public static void nextProgress() {
        // Called once per finished id, from a request's state callback, the ECG timeout or the ECG
        // end confirmation. Setting isParsing here keeps the guard in getDailyDataByProgress open
        // for the next request. Example with three ids: successive calls move progress from 0 to
        // 1, 2 and 3, reporting 1/3, 2/3 and 3/3. At 3 the state is cleared instead of sending
        // another request.
        isParsing = true;
        progress++;
        FitnessDataCallBack callBack = CallBackUtils.fitnessDataCallBack;
        // The upper bound suppresses reports such as 4/3 when a call arrives after progress has
        // already reached the total.
        if (callBack != null && progress <= totalFitness)
            callBack.onProgress(progress, totalFitness);

        // Only exact equality ends the sync. A progress already past totalFitness takes the else
        // branch, where getDailyDataByProgress sends nothing because progress is not below the
        // total.
        if (progress == totalFitness) {
            // The final n/n progress report has already gone out above, so listeners see
            // completion before the state clears.
            FitnessParsing.initParams();
            FitnessParsing.cancelFitnessTimeOut();
            BleLogModeUtils.removeMode(BleLogModeUtils.DAILY_ID);
        } else {
            FitnessParsing.getDailyDataByProgress();
        }
    }

    /**
     * Starts a sync. Because the state is static, any list and index from an earlier sync are
     * replaced. A null seList throws NullPointerException at getListCount.
     */
    public static void startPars(FitnessProtos.SEFitnessTypeId.SEList seList) {
        fitnessIdList = seList;
        progress = 0;
        // An empty list gives totalFitness 0. onProgress(0, 0) is then reported,
        // getDailyDataByProgress sends nothing and starts no timeout, and isParsing stays true
        // until initParams runs.
        totalFitness = seList.getListCount();
        isParsing = true;
        FitnessDataCallBack callBack = CallBackUtils.fitnessDataCallBack;
        // The initial 0/total report lets a listener show that the sync has begun before any
        // record arrives.
        if (callBack != null)
            callBack.onProgress(progress, totalFitness);

        // Sends the request for index 0; later ids follow only through nextProgress.
        getDailyDataByProgress();
    }


    /**
     * Listener attached to the confirmation of an ECG end command. It advances the sync whatever
     * the send state, so a failed confirmation still moves on to the next id.
     */
    public static class MyOfflineEcgParsingStateListener extends ParsingStateManager.SendCmdStateListener {
        @Override
        public void onState(@NonNull SendCmdState state) {
            FitnessParsing.nextProgress();
        }
    }

    /**
     * Comma-joined text of every decoded ECG chunk in the current transfer; the start command
     * creates it.
     */
    private static StringBuffer ecgDataStringBuffer;
    /**
     * Decoded ECG sample values gathered across chunks. The bean built on the end command receives
     * this same list object; the next start command assigns a new list rather than clearing this
     * one.
     */
    private static ArrayList<Integer> ecgDataList;
    /**
     * Running total of raw chunk bytes for the current transfer; the end command logs it.
     */
    private static int ecgDataTargetCount;

    /**
     * 健身相关数据解析
     */
	public static void parsingFitness(WearProtos.SEWear demoWear) {
        //获取全部健身数据
        FitnessProtos.SEDailyData seDailyData = demoWear.getFitness().getDailyData();
        // Daily and sleep data are read without a has check, so protobuf returns a default
        // instance instead of null and the later null tests always pass. The toString().length() >
        // 0 test is what skips an absent or empty record, because a protobuf message with no field
        // set prints as empty text. The records below use has checks and are null when absent.
        FitnessProtos.SESleepData seSleepData = demoWear.getFitness().getSleepData();
        FitnessProtos.SEContinuousHeartRateData continuousHeartRateData = demoWear.getFitness().hasContinuousHeartRateData() ? demoWear.getFitness().getContinuousHeartRateData() : null;
        FitnessProtos.SEOfflineHeartRateData seOfflineHeartRateData = demoWear.getFitness().hasOfflineHeartRateData() ? demoWear.getFitness().getOfflineHeartRateData() : null;
        FitnessProtos.SEContinuousBloodOxygenData seContinuousBloodOxygenData = demoWear.getFitness().hasContinuousBloodOxygenData() ? demoWear.getFitness().getContinuousBloodOxygenData() : null;
        FitnessProtos.SEOfflineBloodOxygenData seOfflineBloodOxygenData = demoWear.getFitness().hasOfflineBloodOxygenData() ? demoWear.getFitness().getOfflineBloodOxygenData() : null;
        FitnessProtos.SEContinuousPressureData seContinuousPressureData = demoWear.getFitness().hasContinuousPressureData() ? demoWear.getFitness().getContinuousPressureData() : null;
        FitnessProtos.SEOfflinePressureData seOfflinePressureData = demoWear.getFitness().hasOfflinePressureData() ? demoWear.getFitness().getOfflinePressureData() : null;
        FitnessProtos.SEContinuousTemperatureData seContinuousTemperatureData = demoWear.getFitness().hasContinuousTemperatureData() ? demoWear.getFitness().getContinuousTemperatureData() : null;
        FitnessProtos.SEOfflineTemperatureData offlineTemperatureData = demoWear.getFitness().hasOfflineTemperatureData() ? demoWear.getFitness().getOfflineTemperatureData() : null;
        FitnessProtos.SEEffectiveStandingData seEffectiveStandingData = demoWear.getFitness().hasEffectiveStandingData() ? demoWear.getFitness().getEffectiveStandingData() : null;
        FitnessProtos.SEActivityDurationData seActivityDurationData = demoWear.getFitness().hasActivityDurationData() ? demoWear.getFitness().getActivityDurationData() : null;
        FitnessProtos.SEOfflineEcgData seOfflineEcgData = demoWear.getFitness().hasOfflineEcgData() ? demoWear.getFitness().getOfflineEcgData() : null;
        FitnessProtos.SEExaminationRecordData examinationRecordData = demoWear.getFitness().hasExaminationRecordData() ? demoWear.getFitness().getExaminationRecordData() : null;


        // The ring records from here on are checked only for presence, not for empty text. A
        // present but empty message still produces a confirmation and a bean.
        FitnessProtos.SEOverallDayMovementData seOverallDayMovementData = demoWear.getFitness().hasGomoreOveralldaymovementData() ? demoWear.getFitness().getGomoreOveralldaymovementData() : null;
        FitnessProtos.SETodayActiveTypeData seTodayActiveTypeData = demoWear.getFitness().hasGomoreTodayActivityIndicatorsData() ? demoWear.getFitness().getGomoreTodayActivityIndicatorsData() : null;
        FitnessProtos.SETodayRespiratoryRateData seTodayRespiratoryRateData = demoWear.getFitness().hasGomoreTodayRespiratoryrateData() ? demoWear.getFitness().getGomoreTodayRespiratoryrateData() : null;
        FitnessProtos.SEAutoActiveSportData seAutoActiveSportData = demoWear.getFitness().hasGomoreAutoActiveSportData() ? demoWear.getFitness().getGomoreAutoActiveSportData() : null;

        FitnessProtos.SERingHealthScoreData seRingHealthScoreData = demoWear.getFitness().hasGomoreHealthyScoreData() ? demoWear.getFitness().getGomoreHealthyScoreData() : null;
        FitnessProtos.SERingSleepNapData seRingSleepNapData = demoWear.getFitness().hasGomoreSleepnapDataListData() ?   demoWear.getFitness().getGomoreSleepnapDataListData() : null;
        FitnessProtos.SERingSleepResultData seRingSleepResultData = demoWear.getFitness().hasGomoreSleepResultData() ?  demoWear.getFitness().getGomoreSleepResultData() : null;

        // Each record branch follows the same order: log, confirm the record's type id to the
        // device with nativeMethodConfirmFitnessType, build the bean, then call the callback only
        // if one is registered. The confirmation does not depend on a callback being set.
        if (seDailyData != null && seDailyData.toString().length() > 0) {
            BleLog.logWarn(TAG, " parsingFitness dailyData = " + seDailyData.toString());
            ControlBleTools.getInstance().nativeMethodConfirmFitnessType(seDailyData.getFitnessTypeId());
            //每日健康数据解析
            DailyBean dailyBean = new DailyBean();
            // getTimeString derives the date from the same type id that was just confirmed, so
            // date and confirmation always refer to one record.
            dailyBean.date = BleUtils.getTimeString(seDailyData.getFitnessTypeId());
            // Steps, distance and calorie series go through a hex string and
            // byteStringEveryTwoToList. The heart rate series further down are instead passed as
            // raw bytes to byteArrayToList.
            dailyBean.stepsData = BleUtils.byteStringEveryTwoToList(BleUtils.bytes2HexString(seDailyData.getStepsData().toByteArray()));
            dailyBean.distanceData = BleUtils.byteStringEveryTwoToList(BleUtils.bytes2HexString(seDailyData.getDistanceData().toByteArray()));
            dailyBean.calorieData = BleUtils.byteStringEveryTwoToList(BleUtils.bytes2HexString(seDailyData.getCalorieData().toByteArray()));
            dailyBean.stepsFrequency = seDailyData.getStepsFrequency();
            dailyBean.distanceFrequency = seDailyData.getDistanceFrequency();
            dailyBean.calorieFrequency = seDailyData.getCalorieFrequency();
            // An HbaBean exists only when HBA data is present. Its today step, calorie and sleep
            // fields are set only when those fields exist; otherwise they keep the bean's
            // defaults.
            if (seDailyData.hasHBAData()) {
                HbaBean hbaBean = new HbaBean();
                if (seDailyData.hasHBAData()) {
                    hbaBean.date = BleUtils.getTimeString(seDailyData.getFitnessTypeId());
                }
                if (seDailyData.hasHBAData()) {
                    hbaBean.HbaData = seDailyData.getHBAData();
                }
                if (seDailyData.hasTodayStepsData()) {
                    hbaBean.todayStepsData = seDailyData.getTodayStepsData();
                }
                if (seDailyData.hasTodayCalorieData()) {
                    hbaBean.todayCalorieData = seDailyData.getTodayCalorieData();
                }
                if (seDailyData.hasTodaySleepData()) {
                    hbaBean.todaySleepData = seDailyData.getTodaySleepData();
                }
                dailyBean.hbaBean = hbaBean;
            }
            // An absent walk or sport total becomes 0. An absent hourly series leaves the field at
            // whatever DailyBean initialises it to, so a reader cannot assume it is non-null.
            dailyBean.todayWalkCalorieData = seDailyData.hasTodayWalkCalorieData() ? seDailyData.getTodayWalkCalorieData() : 0;
            if(seDailyData.hasTodayWalkCalorieHourlyData()){
                dailyBean.todayWalkCalorieHourlyData = BleUtils.byteStringEveryTwoToList(BleUtils.bytes2HexString(seDailyData.getTodayWalkCalorieHourlyData().toByteArray()));
            }
            dailyBean.todaySportCalorieData = seDailyData.hasTodaySportCalorieData() ? seDailyData.getTodaySportCalorieData() : 0;
            if(seDailyData.hasTodaySportCalorieHourlyData()){
                dailyBean.todaySportCalorieHourlyData = BleUtils.byteStringEveryTwoToList(BleUtils.bytes2HexString(seDailyData.getTodaySportCalorieHourlyData().toByteArray()));
            }
            BleLog.logWarn(TAG, " parsingFitness dailyData = " + dailyBean);
            if (CallBackUtils.fitnessDataCallBack != null) {
                CallBackUtils.fitnessDataCallBack.onDailyData(dailyBean);
            }
        }

        if (seSleepData != null && seSleepData.toString().length() > 0) {
            //解析睡眠数据
            BleLog.logWarn(TAG, " parsingFitness sleepData = " + seSleepData.toString());
            ControlBleTools.getInstance().nativeMethodConfirmFitnessType(seSleepData.getFitnessTypeId());
            // Sleep fields are copied one for one from the proto, durations and percentages
            // included; nothing is recomputed here.
            SleepBean dailySleepBean = new SleepBean();
            dailySleepBean.date = BleUtils.getTimeString(seSleepData.getFitnessTypeId());
            dailySleepBean.startSleepTimestamp = seSleepData.getStartSleepTimestamp();
            dailySleepBean.endSleepTimestamp = seSleepData.getEndSleepTimestamp();
            dailySleepBean.sleepDuration = seSleepData.getSleepDuration();
            dailySleepBean.sleepScore = seSleepData.getSleepScore();
            dailySleepBean.awakeTime = seSleepData.getAwakeTime();
            dailySleepBean.awakeTimePercentage = seSleepData.getAwakeTimePercentage();
            dailySleepBean.lightSleepTime = seSleepData.getLightSleepTime();
            dailySleepBean.lightSleepTimePercentage = seSleepData.getLightSleepTimePercentage();
            dailySleepBean.deepSleepTime = seSleepData.getDeepSleepTime();
            dailySleepBean.deepSleepTimePercentage = seSleepData.getDeepSleepTimePercentage();
            dailySleepBean.rapidEyeMovementTime = seSleepData.getRapidEyeMovementTime();
            dailySleepBean.rapidEyeMovementTimePercentage = seSleepData.getRapidEyeMovementTimePercentage();
            // Only sleep type number 1 counts as night sleep; any other value, the proto default 0
            // included, gives false.
            dailySleepBean.isNightSleep = seSleepData.getSleepType().getNumber() == 1;
            //睡眠数据分布详情
            for (int i = 0; i < seSleepData.getSleepDistributionDataList().getListCount(); i++) {
                SleepBean.SleepDistributionData sleepDistributionData = new SleepBean.SleepDistributionData();
                sleepDistributionData.sleepDistributionType = seSleepData.getSleepDistributionDataList().getList(i).getSleepDistributionType().getNumber();
                sleepDistributionData.sleepDuration = seSleepData.getSleepDistributionDataList().getList(i).getSleepDuration();
                sleepDistributionData.startTimestamp = seSleepData.getSleepDistributionDataList().getList(i).getStartTimestamp();
                dailySleepBean.list.add(sleepDistributionData);
            }
            // 睡眠数据指标
            if (seSleepData.hasSleepReadinessScore()) {
                dailySleepBean.readinessScore = seSleepData.getSleepReadinessScore();
            }
            BleLog.logWarn(TAG, " parsingFitness sleepData = " + dailySleepBean);
            if (CallBackUtils.fitnessDataCallBack != null) {
                CallBackUtils.fitnessDataCallBack.onSleepData(dailySleepBean);
            }
        }

        if (continuousHeartRateData != null && continuousHeartRateData.toString().length() > 0) {
            BleLog.logWarn(TAG, " parsingFitness continuousHeartRateData = " + continuousHeartRateData.toString());
            ControlBleTools.getInstance().nativeMethodConfirmFitnessType(continuousHeartRateData.getFitnessTypeId());

            ContinuousHeartRateBean continuousHeartRateBean = new ContinuousHeartRateBean();
            continuousHeartRateBean.date = BleUtils.getTimeString(continuousHeartRateData.getFitnessTypeId());
            // The frequency, the scalar max, min and resting values, and the per-sample and hourly
            // byte series are copied as the device sent them.
            continuousHeartRateBean.continuousHeartRateFrequency = continuousHeartRateData.getContinuousHeartRateFrequency();
            continuousHeartRateBean.max = continuousHeartRateData.getHeartRateMaxValue();
            continuousHeartRateBean.min = continuousHeartRateData.getHeartRateMinValue();
            continuousHeartRateBean.restingRate = continuousHeartRateData.getRestingHeartRateValue();
            // The sample series and both hourly series are converted from bytes with
            // byteArrayToList, not the hex-pair path used for daily data.
            continuousHeartRateBean.heartRateData = BleUtils.byteArrayToList(continuousHeartRateData.getHeartRateData().toByteArray());
            continuousHeartRateBean.heartRateHourMaxValue = BleUtils.byteArrayToList(continuousHeartRateData.getHeartRateHourMaxValue().toByteArray());
            continuousHeartRateBean.heartRateHourMinValue = BleUtils.byteArrayToList(continuousHeartRateData.getHeartRateHourMinValue().toByteArray());
            BleLog.logWarn(TAG, " parsingFitness continuousHeartRateData = " + continuousHeartRateBean);
            if (CallBackUtils.fitnessDataCallBack != null) {
                CallBackUtils.fitnessDataCallBack.onContinuousHeartRateData(continuousHeartRateBean);
            }
        }

        // Offline records are lists of timestamped spot measurements rather than fixed-rate
        // series, so each entry keeps its own timestamp next to its value.
        if (seOfflineHeartRateData != null && seOfflineHeartRateData.toString().length() > 0) {
            BleLog.logWarn(TAG, " parsingFitness offlineHeartRateData = " + seOfflineHeartRateData.toString());
            ControlBleTools.getInstance().nativeMethodConfirmFitnessType(seOfflineHeartRateData.getFitnessTypeId());
            OfflineHeartRateBean offlineHeartRateBean = new OfflineHeartRateBean();
            offlineHeartRateBean.date = BleUtils.getTimeString(seOfflineHeartRateData.getFitnessTypeId());
            for (int i = 0; i < seOfflineHeartRateData.getMeasureDataList().getListCount(); i++) {
                OfflineHeartRateBean.MeasureData measureData = new OfflineHeartRateBean.MeasureData();
                measureData.measureTimestamp = seOfflineHeartRateData.getMeasureDataList().getList(i).getMeasureTimestamp();
                measureData.measureData = seOfflineHeartRateData.getMeasureDataList().getList(i).getMeasureData();
                offlineHeartRateBean.list.add(measureData);
            }
            BleLog.logWarn(TAG, " parsingFitness offlineHeartRateData = " + offlineHeartRateBean);
            if (CallBackUtils.fitnessDataCallBack != null) {
                CallBackUtils.fitnessDataCallBack.onOfflineHeartRateData(offlineHeartRateBean);
            }
        }

        if (seContinuousBloodOxygenData != null && seContinuousBloodOxygenData.toString().length() > 0) {
            BleLog.logWarn(TAG, " parsingFitness continuousBloodOxygenData = " + seContinuousBloodOxygenData);
            ControlBleTools.getInstance().nativeMethodConfirmFitnessType(seContinuousBloodOxygenData.getFitnessTypeId());
            ContinuousBloodOxygenBean continuousBloodOxygenBean = new ContinuousBloodOxygenBean();
            continuousBloodOxygenBean.date = BleUtils.getTimeString(seContinuousBloodOxygenData.getFitnessTypeId());
            continuousBloodOxygenBean.bloodOxygenFrequency = seContinuousBloodOxygenData.getBloodOxygenFrequency();
            continuousBloodOxygenBean.bloodOxygenData = BleUtils.byteArrayToList(seContinuousBloodOxygenData.getBloodOxygenData().toByteArray());
            // The scalar max and min describe the whole record, while the two hourly lists hold
            // per-hour extremes converted with byteArrayToList.
            continuousBloodOxygenBean.max = seContinuousBloodOxygenData.getBloodOxygenMaxValue();
            continuousBloodOxygenBean.min = seContinuousBloodOxygenData.getBloodOxygenMinValue();
            continuousBloodOxygenBean.bloodOxygenMaxValue = BleUtils.byteArrayToList(seContinuousBloodOxygenData.getBloodOxygenHourMaxValue().toByteArray());
            continuousBloodOxygenBean.bloodOxygenMinValue = BleUtils.byteArrayToList(seContinuousBloodOxygenData.getBloodOxygenHourMinValue().toByteArray());
            BleLog.logWarn(TAG, " parsingFitness continuousBloodOxygenData = " + continuousBloodOxygenBean);
            if (CallBackUtils.fitnessDataCallBack != null) {
                CallBackUtils.fitnessDataCallBack.onContinuousBloodOxygenData(continuousBloodOxygenBean);
            }


        }
        // Same pattern as offline heart rate, except that only the raw record is logged here, not
        // the built bean.
        if (seOfflineBloodOxygenData != null && seOfflineBloodOxygenData.toString().length() > 0) {
            BleLog.logWarn(TAG, " parsingFitness offlineBloodOxygenData = " + seOfflineBloodOxygenData);
            ControlBleTools.getInstance().nativeMethodConfirmFitnessType(seOfflineBloodOxygenData.getFitnessTypeId());
            OfflineBloodOxygenBean offlineBloodOxygenBean = new OfflineBloodOxygenBean();
            offlineBloodOxygenBean.date = BleUtils.getTimeString(seOfflineBloodOxygenData.getFitnessTypeId());
            for (int i = 0; i < seOfflineBloodOxygenData.getMeasureDataList().getListCount(); i++) {
                OfflineBloodOxygenBean.MeasureData measureData = new OfflineBloodOxygenBean.MeasureData();
                measureData.measureTimestamp = seOfflineBloodOxygenData.getMeasureDataList().getList(i).getMeasureTimestamp();
                measureData.measureData = seOfflineBloodOxygenData.getMeasureDataList().getList(i).getMeasureData();
                offlineBloodOxygenBean.list.add(measureData);
            }

            if (CallBackUtils.fitnessDataCallBack != null) {
                CallBackUtils.fitnessDataCallBack.onOfflineBloodOxygenData(offlineBloodOxygenBean);
            }

        }


        if (seContinuousPressureData != null && seContinuousPressureData.toString().length() > 0) {
            BleLog.logWarn(TAG, " parsingFitness continuousPressureData = " + seContinuousPressureData);
            ControlBleTools.getInstance().nativeMethodConfirmFitnessType(seContinuousPressureData.getFitnessTypeId());
            ContinuousPressureBean continuousPressureBean = new ContinuousPressureBean();
            continuousPressureBean.date = BleUtils.getTimeString(seContinuousPressureData.getFitnessTypeId());
            // The frequency read here also decides how the pressure bytes are decoded below.
            continuousPressureBean.pressureFrequency = seContinuousPressureData.getPressureFrequency();

            // The byte count is compared against the expected number of samples per day, 24 * 60
            // divided by pressureFrequency, using integer division throughout.
            byte[] pressureDataBytes = seContinuousPressureData.getPressureData().toByteArray();
            BleLog.logWarn(TAG, " parsingFitness continuousPressureData = " + pressureDataBytes.length);
            // Example with frequency 5: 1440 / 5 = 288 expected samples. 288 bytes give a ratio of
            // 1 and are read one byte per value with byteArrayToList. 576 bytes give a ratio of 2
            // and go through byteStringEveryTwoToList. A frequency of 0 makes the division throw
            // ArithmeticException.
            if ((pressureDataBytes.length / ((24 * 60) / continuousPressureBean.pressureFrequency) == 1)) {
                continuousPressureBean.pressureData = BleUtils.byteArrayToList(pressureDataBytes);
            } else if ((pressureDataBytes.length / ((24 * 60) / continuousPressureBean.pressureFrequency) == 2)) {
                continuousPressureBean.pressureData = BleUtils.byteStringEveryTwoToList(BleUtils.bytes2HexString(pressureDataBytes));
            }
            // The max and min come as scalars from the proto, independent of which decoding path
            // the series took.
            continuousPressureBean.pressureDataMaxValue = seContinuousPressureData.getPressureDataMaxValue();
            continuousPressureBean.pressureDataMinValue = seContinuousPressureData.getPressureDataMinValue();
            BleLog.logWarn(TAG, " parsingFitness continuousPressureData = " + continuousPressureBean);
            if (CallBackUtils.fitnessDataCallBack != null) {
                CallBackUtils.fitnessDataCallBack.onContinuousPressureData(continuousPressureBean);
            }
        }
        if (seOfflinePressureData != null && seOfflinePressureData.toString().length() > 0) {
            BleLog.logWarn(TAG, " parsingFitness offlinePressureData = " + seOfflinePressureData);
            ControlBleTools.getInstance().nativeMethodConfirmFitnessType(seOfflinePressureData.getFitnessTypeId());
            OfflinePressureDataBean offlinePressureBean = new OfflinePressureDataBean();
            offlinePressureBean.date = BleUtils.getTimeString(seOfflinePressureData.getFitnessTypeId());
            for (int i = 0; i < seOfflinePressureData.getMeasureDataList().getListCount(); i++) {
                OfflinePressureDataBean.MeasureData measureData = new OfflinePressureDataBean.MeasureData();
                measureData.measureTimestamp = seOfflinePressureData.getMeasureDataList().getList(i).getMeasureTimestamp();
                measureData.measureData = seOfflinePressureData.getMeasureDataList().getList(i).getMeasureData();
                offlinePressureBean.list.add(measureData);
            }
            BleLog.logWarn(TAG, " parsingFitness offlinePressureData = " + offlinePressureBean);
            if (CallBackUtils.fitnessDataCallBack != null) {
                CallBackUtils.fitnessDataCallBack.onOfflinePressureData(offlinePressureBean);
            }
        }

        // Temperature series always take the hex-pair path, with no ratio check like the one used
        // for pressure.
        if (seContinuousTemperatureData != null && seContinuousTemperatureData.toString().length() > 0) {
            BleLog.logWarn(TAG, " parsingFitness continuousTemperatureData = " + seContinuousTemperatureData);
            ControlBleTools.getInstance().nativeMethodConfirmFitnessType(seContinuousTemperatureData.getFitnessTypeId());

            ContinuousTemperatureBean continuousTemperatureBean = new ContinuousTemperatureBean();
            continuousTemperatureBean.date = BleUtils.getTimeString(seContinuousTemperatureData.getFitnessTypeId());
            continuousTemperatureBean.temperatureFrequency = seContinuousTemperatureData.getTemperatureFrequency();
            continuousTemperatureBean.temperatureData = BleUtils.byteStringEveryTwoToList(BleUtils.bytes2HexString(seContinuousTemperatureData.getTemperatureData().toByteArray()));
            BleLog.logWarn(TAG, " parsingFitness continuousTemperatureData = " + continuousTemperatureBean);
            if (CallBackUtils.fitnessDataCallBack != null) {
                CallBackUtils.fitnessDataCallBack.onContinuousTemperatureData(continuousTemperatureBean);
            }

        }

        // Same timestamped-list pattern as the other offline records.
        if (offlineTemperatureData != null && offlineTemperatureData.toString().length() > 0) {
            BleLog.logWarn(TAG, " parsingFitness offlineTemperatureData = " + offlineTemperatureData);
            ControlBleTools.getInstance().nativeMethodConfirmFitnessType(offlineTemperatureData.getFitnessTypeId());
            OfflineTemperatureDataBean offlineTemperatureBean = new OfflineTemperatureDataBean();
            offlineTemperatureBean.date = BleUtils.getTimeString(offlineTemperatureData.getFitnessTypeId());
            for (int i = 0; i < offlineTemperatureData.getMeasureDataList().getListCount(); i++) {
                OfflineTemperatureDataBean.MeasureData measureData = new OfflineTemperatureDataBean.MeasureData();
                measureData.measureTimestamp = offlineTemperatureData.getMeasureDataList().getList(i).getMeasureTimestamp();
                measureData.measureData = offlineTemperatureData.getMeasureDataList().getList(i).getMeasureData();
                offlineTemperatureBean.list.add(measureData);
            }
            BleLog.logWarn(TAG, " parsingFitness offlineTemperatureData = " + offlineTemperatureBean);
            if (CallBackUtils.fitnessDataCallBack != null) {
                CallBackUtils.fitnessDataCallBack.onOfflineTemperatureData(offlineTemperatureBean);
            }
        }

        if (seEffectiveStandingData != null && seEffectiveStandingData.toString().length() > 0) {
            BleLog.logWarn(TAG, " parsingFitness effectiveStandingData = " + seEffectiveStandingData);
            ControlBleTools.getInstance().nativeMethodConfirmFitnessType(seEffectiveStandingData.getFitnessTypeId());
            EffectiveStandingBean effectiveStandingBean = new EffectiveStandingBean();
            effectiveStandingBean.date = BleUtils.getTimeString(seEffectiveStandingData.getFitnessTypeId());
            // Standing series bytes are converted with byteArrayToList, and the frequency is
            // copied alongside them.
            effectiveStandingBean.effectiveStandingData = BleUtils.byteArrayToList(seEffectiveStandingData.getEffectiveStandingData().toByteArray());
            effectiveStandingBean.effectiveStandingFrequency = seEffectiveStandingData.getEffectiveStandingFrequency();
            BleLog.logWarn(TAG, " parsingFitness effectiveStandingData = " + effectiveStandingBean);
            if (CallBackUtils.fitnessDataCallBack != null) {
                CallBackUtils.fitnessDataCallBack.onEffectiveStandingData(effectiveStandingBean);
            }

        }

        // Copies a daily total, then a time and a percentage for each sport category. Nothing is
        // summed or checked here, so the percentages are whatever the device reports.
        if (seActivityDurationData != null && seActivityDurationData.toString().length() > 0) {
            BleLog.logWarn(TAG, " parsingFitness activityDurationData = " + seActivityDurationData);
            ControlBleTools.getInstance().nativeMethodConfirmFitnessType(seActivityDurationData.getFitnessTypeId());
            ActivityDurationBean activityDurationBean = new ActivityDurationBean();
            activityDurationBean.date = BleUtils.getTimeString(seActivityDurationData.getFitnessTypeId());
            activityDurationBean.activityDurationData = BleUtils.byteArrayToList(seActivityDurationData.getActivityDurationData().toByteArray());
            activityDurationBean.activityDurationFrequency = seActivityDurationData.getActivityDurationFrequency();
            activityDurationBean.activityDurationDailyTime = seActivityDurationData.getActivityDurationDailyTime();
            activityDurationBean.activityDurationDailyPercentage = seActivityDurationData.getActivityDurationDailyPercentage();
            activityDurationBean.activityDurationRunningSportTime = seActivityDurationData.getActivityDurationRunningSportTime();
            activityDurationBean.activityDurationRunningSportPercentage = seActivityDurationData.getActivityDurationRunningSportPercentage();
            activityDurationBean.activityDurationWalkingSportTime = seActivityDurationData.getActivityDurationWalkingSportTime();
            activityDurationBean.activityDurationWalkingSportPercentage = seActivityDurationData.getActivityDurationWalkingSportPercentage();
            activityDurationBean.activityDurationCyclingSportTime = seActivityDurationData.getActivityDurationCyclingSportTime();
            activityDurationBean.activityDurationCyclingSportPercentage = seActivityDurationData.getActivityDurationCyclingSportPercentage();
            activityDurationBean.activityDurationSwimmingSportTime = seActivityDurationData.getActivityDurationSwimmingSportTime();
            activityDurationBean.activityDurationSwimmingSportPercentage = seActivityDurationData.getActivityDurationSwimmingSportPercentage();
            activityDurationBean.activityDurationFitnessExerciseSportTime = seActivityDurationData.getActivityDurationFitnessExerciseSportTime();
            activityDurationBean.activityDurationFitnessExerciseSportPercentage = seActivityDurationData.getActivityDurationFitnessExerciseSportPercentage();
            activityDurationBean.activityDurationOutdoorSportTime = seActivityDurationData.getActivityDurationOutdoorSportTime();
            activityDurationBean.activityDurationOutdoorSportPercentage = seActivityDurationData.getActivityDurationOutdoorSportPercentage();
            activityDurationBean.activityDurationBallGameSportTime = seActivityDurationData.getActivityDurationBallGameSportTime();
            activityDurationBean.activityDurationBallGameSportPercentage = seActivityDurationData.getActivityDurationBallGameSportPercentage();

            activityDurationBean.activityDurationYogaSportTime = seActivityDurationData.getActivityDurationYogaSportTime();
            activityDurationBean.activityDurationYogaSportPercentage = seActivityDurationData.getActivityDurationYogaSportPercentage();

            activityDurationBean.activityDurationWinterSportTime = seActivityDurationData.getActivityDurationWinterSportTime();
            activityDurationBean.activityDurationWinterSportPercentage = seActivityDurationData.getActivityDurationWinterSportPercentage();

            activityDurationBean.activityDurationDanceMovementSportTime = seActivityDurationData.getActivityDurationDanceMovementSportTime();
            activityDurationBean.activityDurationDanceMovementSportPercentage = seActivityDurationData.getActivityDurationDanceMovementSportPercentage();

            activityDurationBean.activityDurationAquaticSportsTime = seActivityDurationData.getActivityDurationAquaticSportsTime();
            activityDurationBean.activityDurationAquaticSportsPercentage = seActivityDurationData.getActivityDurationAquaticSportsPercentage();

            activityDurationBean.activityDurationLeisureSportsTime = seActivityDurationData.getActivityDurationLeisureSportsTime();
            activityDurationBean.activityDurationLeisureSportsPercentage = seActivityDurationData.getActivityDurationLeisureSportsPercentage();

            activityDurationBean.activityDurationOtherSportsTime = seActivityDurationData.getActivityDurationOtherSportsTime();
            activityDurationBean.activityDurationOtherSportsPercentage = seActivityDurationData.getActivityDurationOtherSportsPercentage();


            BleLog.logWarn(TAG, " parsingFitness activityDurationData = " + activityDurationBean);
            if (CallBackUtils.fitnessDataCallBack != null) {
                CallBackUtils.fitnessDataCallBack.onActivityDurationData(activityDurationBean);
            }
        }

        // ECG data does not come as one record. The device sends a start command, any number of
        // chunk commands and an end command in separate messages, and the static buffer, list and
        // counter carry state from one call to the next.
        if (seOfflineEcgData != null && seOfflineEcgData.toString().length() > 0) {
            BleLog.logWarn(TAG, " parsingFitness offlineEcgData = " + seOfflineEcgData);
            int ecGCommand = seOfflineEcgData.getEcgCommand().getNumber();
            int getEcgDataIndex = seOfflineEcgData.getEcgDataIndex();
            BleLog.logWarn(TAG, " parsingFitness offlineEcgData = ecGCommand " + ecGCommand + " getEcgDataIndex = " + getEcgDataIndex);
            // 1: 传输开始, 2: 传输中, 3: 传输结束
            switch (ecGCommand) {
                case 1: {
                    BleLog.logWarn(TAG, " parsingFitness offlineEcgData ECG_START_UPLOAD_DATA_VALUE eCGCommand = 传输开始 o=");
                    // Start replaces all three accumulators, so a transfer that begins again
                    // discards whatever an unfinished earlier one had collected.
                    ecgDataStringBuffer = new StringBuffer();
                    ecgDataList = new ArrayList<>();
                    ecgDataTargetCount = 0;
                    // The ECG timeout starts here and lasts until chunks restart it or the end
                    // command cancels it.
                    startOrRefEcgTimeOut();
                }
                break;
                case 2: {
                    BleLog.logWarn(TAG, " parsingFitness offlineEcgData ECG_UPLOADING_DATA_VALUE eCGCommand = 传输中");
                    // A chunk needs an earlier start command in this process. Without one,
                    // ecgDataList and ecgDataStringBuffer are null and the appends throw
                    // NullPointerException.
                    byte[] data = seOfflineEcgData.getEcgData().toByteArray();
                    // EcgParsing decodes the same bytes twice, once to text for the string form
                    // and once to int values for the list.
                    String str = EcgParsing.getEcgDataStr(data);
                    int[] dataValue = EcgParsing.getEcgDataValue(data);
                    for (int i : dataValue) {
                        ecgDataList.add(i);
                    }
                    BleLog.logWarn(TAG, " parsingFitness offlineEcgData ECG_UPLOADING_DATA_VALUE data.length = " + data.length);
                    BleLog.logWarn(TAG, " parsingFitness offlineEcgData ECG_UPLOADING_DATA_VALUE str = " + str);
                    // Counts raw bytes, not decoded values, so it tracks transfer size.
                    ecgDataTargetCount += data.length;
                    // Each chunk's text is followed by a comma, so chunks "A" and "B" build "A,B,"
                    // with a trailing comma.
                    ecgDataStringBuffer.append(str).append(",");
                    // Each chunk restarts the ECG timeout, and the overall timeout only while a
                    // paged sync runs. A long transfer is therefore not cut off as long as chunks
                    // keep arriving.
                    startOrRefEcgTimeOut();
                    if (isParsing) startOrRefFitnessTimeOut();
                }
                break;
                case 3: {
                    BleLog.logWarn(TAG, " parsingFitness offlineEcgData eCGCommand = 传输结束");
                    // The end command reads the buffer built since the last start, so it too needs
                    // that start command to have run.
                    String ecgData = ecgDataStringBuffer.toString();
                    String measurementTime = BleUtils.getTimeString(seOfflineEcgData.getFitnessTypeId());
                    int ecgDataMaxCount = seOfflineEcgData.getEcgDataMaxCount();
                    BleLog.logWarn(TAG, " parsingFitness offlineEcgData ECG_END_UPLOAD_DATA_VALUE ecgData = " + ecgData);
                    BleLog.logWarn(TAG, " parsingFitness offlineEcgData ECG_END_UPLOAD_DATA_VALUE measurementTime = " + measurementTime);
                    BleLog.logWarn(TAG, " parsingFitness offlineEcgData ECG_END_UPLOAD_DATA_VALUE ecgDataMaxCount = " + ecgDataMaxCount);
                    BleLog.logWarn(TAG, " parsingFitness offlineEcgData ECG_END_UPLOAD_DATA_VALUE ecgDataMaxCountInt = " + ecgDataTargetCount);
                    BleLog.logWarn(TAG, " parsingFitness offlineEcgData ECG_END_UPLOAD_DATA_VALUE 传输成功");
                    // This confirmation carries MyOfflineEcgParsingStateListener, which is the
                    // path that advances the sync after an ECG id. The ECG timeout is cancelled
                    // right after so it cannot call nextProgress a second time for the same id.
                    ControlBleTools.getInstance().nativeMethodConfirmFitnessType(seOfflineEcgData.getFitnessTypeId(), new MyOfflineEcgParsingStateListener());
                    cancelEcgTimeOut();
                    OffEcgDataBean offEcgDataBean = new OffEcgDataBean();
                    offEcgDataBean.ecgDataStr = ecgData;
                    offEcgDataBean.measurementTime = measurementTime;
                    // The bean receives the accumulated list itself, so the callback sees every
                    // decoded value from this transfer.
                    offEcgDataBean.ecgDataValueList = ecgDataList;
                    if (CallBackUtils.fitnessDataCallBack != null)
                        CallBackUtils.fitnessDataCallBack.onOffEcgData(offEcgDataBean);
                }
                break;
            }
        }

        if (examinationRecordData != null && examinationRecordData.toString().length() > 0) {
            BleLog.logWarn(TAG, " parsingFitness examinationData = " + examinationRecordData);
            ControlBleTools.getInstance().nativeMethodConfirmFitnessType(examinationRecordData.getFitnessTypeId());
            ExaminationBean examinationBean = new ExaminationBean();
            // A protobuf getter for a message field returns a default instance, not null, so the
            // count test is what decides. An empty list still yields a delivered bean with no
            // rows.
            if (examinationRecordData.getExaminationDataList() != null && examinationRecordData.getExaminationDataList().getListCount() > 0) {
                for (int i = 0; i < examinationRecordData.getExaminationDataList().getListCount(); i++) {
                    // ExaminationBean.Data builds each row from its proto entry, and rows keep the
                    // device's order.
                    ExaminationBean.Data item = new ExaminationBean.Data(examinationRecordData.getExaminationDataList().getList(i));
                    examinationBean.list.add(item);
                }
            }

            BleLog.logWarn(TAG, " parsingFitness examinationData = " + examinationBean);
            if (CallBackUtils.fitnessDataCallBack != null) {
                CallBackUtils.fitnessDataCallBack.onExaminationData(examinationBean);
            }
        }
        if (seOverallDayMovementData != null) {
            BleLog.logWarn(TAG, " parsingFitness overallDayMovementData = " + seOverallDayMovementData);
            ControlBleTools.getInstance().nativeMethodConfirmFitnessType(seOverallDayMovementData.getFitnessTypeId());
            // The bean's constructor copies the proto fields; only the date is set here, from the
            // type id.
            OverallDayMovementData dayMovementData = new OverallDayMovementData(seOverallDayMovementData);
            dayMovementData.date = BleUtils.getTimeString(seOverallDayMovementData.getFitnessTypeId());
            BleLog.logWarn(TAG, " parsingFitness overallDayMovementData = " + dayMovementData);
            if (CallBackUtils.fitnessDataCallBack != null) {
                CallBackUtils.fitnessDataCallBack.onRingOverallDayMovementData(dayMovementData);
            }
        }

        if (seTodayActiveTypeData != null) {
            BleLog.logWarn(TAG, " parsingFitness todayActiveTypeData = " + seTodayActiveTypeData);
            ControlBleTools.getInstance().nativeMethodConfirmFitnessType(seTodayActiveTypeData.getFitnessTypeId());
            // Built the same way as the movement bean. The log line after it prints the proto
            // record rather than the bean.
            TodayActiveTypeData todayActiveTypeData = new TodayActiveTypeData(seTodayActiveTypeData);
            todayActiveTypeData.date = BleUtils.getTimeString(seTodayActiveTypeData.getFitnessTypeId());
            BleLog.logWarn(TAG, " parsingFitness todayActiveTypeData = " + seTodayActiveTypeData);
            if (CallBackUtils.fitnessDataCallBack != null) {
                CallBackUtils.fitnessDataCallBack.onRingTodayActiveTypeData(todayActiveTypeData);
            }
        }

        if (seTodayRespiratoryRateData != null) {
            BleLog.logWarn(TAG, " parsingFitness todayRespiratoryRateData = " + seTodayRespiratoryRateData);
            ControlBleTools.getInstance().nativeMethodConfirmFitnessType(seTodayRespiratoryRateData.getFitnessTypeId());
            // Constructed from the proto like the other ring beans, with the date taken from the
            // type id.
            TodayRespiratoryRateData todayRespiratoryRateData = new TodayRespiratoryRateData(seTodayRespiratoryRateData);
            todayRespiratoryRateData.date = BleUtils.getTimeString(seTodayRespiratoryRateData.getFitnessTypeId());
            BleLog.logWarn(TAG, " parsingFitness todayRespiratoryRateData = " + todayRespiratoryRateData);
            if (CallBackUtils.fitnessDataCallBack != null) {
                CallBackUtils.fitnessDataCallBack.onRingTodayRespiratoryRateData(todayRespiratoryRateData);
            }
        }
        if (seAutoActiveSportData != null) {
            BleLog.logWarn(TAG, " parsingFitness autoActiveSportData = " + seAutoActiveSportData);
            ControlBleTools.getInstance().nativeMethodConfirmFitnessType(seAutoActiveSportData.getFitnessTypeId());
            // Same construct-then-date pattern; the bean receives the whole proto record.
            AutoActiveSportBean autoActiveSportBean = new AutoActiveSportBean(seAutoActiveSportData);
            autoActiveSportBean.date = BleUtils.getTimeString(seAutoActiveSportData.getFitnessTypeId());
            BleLog.logWarn(TAG, " parsingFitness autoActiveSportData = " + autoActiveSportBean);
            if (CallBackUtils.fitnessDataCallBack != null) {
                CallBackUtils.fitnessDataCallBack.onRingAutoActiveSportData(autoActiveSportBean);
            }
        }
        if (seRingHealthScoreData != null) {
            BleLog.logWarn(TAG, " parsingFitness ringHealthScoreData = " + seRingHealthScoreData);
            ControlBleTools.getInstance().nativeMethodConfirmFitnessType(seRingHealthScoreData.getFitnessTypeId());
            // Same construct-then-date pattern, delivered through onRingHealthScore.
            RingHealthScoreBean ringHealthScoreBean = new RingHealthScoreBean(seRingHealthScoreData);
            ringHealthScoreBean.date = BleUtils.getTimeString(seRingHealthScoreData.getFitnessTypeId());
            BleLog.logWarn(TAG, " parsingFitness ringHealthScoreData = " + ringHealthScoreBean);
            if (CallBackUtils.fitnessDataCallBack != null) {
                CallBackUtils.fitnessDataCallBack.onRingHealthScore(ringHealthScoreBean);
            }
        }

        if (seRingSleepNapData != null) {
            BleLog.logWarn(TAG, " parsingFitness ringSleepNapDataList = " + seRingSleepNapData);
            ControlBleTools.getInstance().nativeMethodConfirmFitnessType(seRingSleepNapData.getFitnessTypeId());
            List<RingSleepNapBean> listBean = new ArrayList<>();
            // The nap list is read from demoWear again, which holds the same message as
            // seRingSleepNapData. Every nap bean gets the record's single date from its type id.
            if (demoWear.getFitness().getGomoreSleepnapDataListData().getSleepNapListData().getListCount() > 0) {
                for (int i = 0; i < demoWear.getFitness().getGomoreSleepnapDataListData().getSleepNapListData().getListCount(); i++) {
                    RingSleepNapBean bean = new RingSleepNapBean(demoWear.getFitness().getGomoreSleepnapDataListData().getSleepNapListData().getList(i));
                    bean.date = BleUtils.getTimeString(seRingSleepNapData.getFitnessTypeId());
                    listBean.add(bean);
                }
            }
            // Gson serializes the list for the log only; the callback receives the list object
            // itself.
            BleLog.logWarn(TAG, " parsingFitness ringSleepNapDataList = " + new Gson().toJson(listBean));
            if (CallBackUtils.fitnessDataCallBack != null) {
                CallBackUtils.fitnessDataCallBack.onRingSleepNAP(listBean);
            }
        }

        if (seRingSleepResultData != null) {
            BleLog.logWarn(TAG, " parsingFitness ringSleepResultData = " + seRingSleepResultData);
            ControlBleTools.getInstance().nativeMethodConfirmFitnessType(seRingSleepResultData.getFitnessTypeId());
            // Built from the proto record with the date from its type id, like the other ring
            // results.
            RingSleepResultBean ringSleepResultBean = new RingSleepResultBean(seRingSleepResultData);
            ringSleepResultBean.date = BleUtils.getTimeString(seRingSleepResultData.getFitnessTypeId());
            BleLog.logWarn(TAG, " parsingFitness ringSleepResultData = " + ringSleepResultBean);
            if (CallBackUtils.fitnessDataCallBack != null) {
                CallBackUtils.fitnessDataCallBack.onRingSleepResult(ringSleepResultBean);
            }
        }
    }

    /**
     * 返回最大值所在的全部下标
     */
    private static List<Integer> maxIndex(byte... dict) {
        // 设定第一个数为 最大值
        byte max = dict[0];
        // Two passes: the first finds the largest byte, the second collects every index that holds
        // it. Since no element exceeds max, <= matches only equal values. Example: {3, 7, 7, 2}
        // gives max 7 and indices [1, 2]. Bytes are signed, so a wire value of 200 compares as
        // -56. An empty array throws at dict[0].
        List<Integer> s = new ArrayList<>();
        for (int i = 0; i < dict.length; i++) {
            // 判断max 是否小于 数组中的其他值
            if (max < dict[i]) {
                max = dict[i];
            }
        }

        // Indices are added in ascending order, so the first entry is the earliest position of the
        // maximum.
        for (int j = 0; j < dict.length; j++) {
            if (max <= dict[j]) {
                s.add(j);
            }
        }
        return s;
    }

    /**
     * 返回大于0的最小值所在的全部下标（大于0的值少于两个时返回空）
     */
    private static List<Integer> minIndex(byte... dict) {
        // 设定第一个数为 最小值
        byte min = dict[0];
        // Only positive values count. Zeros and negatives are skipped in the search and never
        // returned. Example: {5, 2, 9, 2} gives min 2, positiveCount 4 and indices [1, 3]. {0, 4,
        // 0} has a single positive value, so the result is empty.
        List<Integer> s = new ArrayList<>();
        int positiveCount = 0;
        for (int i = 0; i < dict.length; i++) {
            // 判断min 是否大于 数组中的其他值
            if (dict[i] > 0) {
                positiveCount++;
                if (min > dict[i]) {
                    min = dict[i];
                }
            }
        }

        for (int j = 0; j < dict.length; j++) {
            // positiveCount > 1 is checked for each element, so with fewer than two positive
            // values nothing is added and an empty list comes back.
            if (min >= dict[j] && dict[j] > 0 && positiveCount > 1) {
                s.add(j);
            }
        }
        return s;
    }
}
