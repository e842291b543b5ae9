// Stand-in for the CRP watch SDK's CRPBleConnection (com.caltenex.ble, no registry serves it): the open link
// to one watch. Settings sent through it are kept by the stand-in watch; queries are answered on the main
// thread through the callback or listener the caller registered, from what the watch keeps. The watch has no
// stored health records, so record queries answer with empty lists, zero totals or all-zero time slots.
// Watch face store queries go to a store with no watch faces.
package com.caltenex.ble.conn;

import android.bluetooth.BluetoothAdapter;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.caltenex.ble.conn.bean.CRPAlarmInfo;
import com.caltenex.ble.conn.bean.CRPBloodOxygenInfo;
import com.caltenex.ble.conn.bean.CRPBloodPressureInfo;
import com.caltenex.ble.conn.bean.CRPContactConfigInfo;
import com.caltenex.ble.conn.bean.CRPContactInfo;
import com.caltenex.ble.conn.bean.CRPDrinkWaterPeriodInfo;
import com.caltenex.ble.conn.bean.CRPFutureWeatherInfo;
import com.caltenex.ble.conn.bean.CRPHeartRateInfo;
import com.caltenex.ble.conn.bean.CRPJieliSupportWatchFaceInfo;
import com.caltenex.ble.conn.bean.CRPJieliWatchFaceInfo;
import com.caltenex.ble.conn.bean.CRPMessageInfo;
import com.caltenex.ble.conn.bean.CRPPeriodTimeInfo;
import com.caltenex.ble.conn.bean.CRPPhysiologcalPeriodInfo;
import com.caltenex.ble.conn.bean.CRPSedentaryReminderPeriodInfo;
import com.caltenex.ble.conn.bean.CRPSleepInfo;
import com.caltenex.ble.conn.bean.CRPStepInfo;
import com.caltenex.ble.conn.bean.CRPStepsCategoryInfo;
import com.caltenex.ble.conn.bean.CRPSupportWorldClockInfo;
import com.caltenex.ble.conn.bean.CRPTimingStressInfo;
import com.caltenex.ble.conn.bean.CRPTodayWeatherInfo;
import com.caltenex.ble.conn.bean.CRPUserInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceDetailsRequestInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceBackgroundInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceLayoutInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceStoreInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceStoreRequestInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceStoreTagInfo;
import com.caltenex.ble.conn.bean.CRPWorldClockInfo;
import com.caltenex.ble.conn.callback.CRPAlarmCallback;
import com.caltenex.ble.conn.callback.CRPAvailableStorageCallback;
import com.caltenex.ble.conn.callback.CRPBtAddressCallback;
import com.caltenex.ble.conn.callback.CRPContactConfigCallback;
import com.caltenex.ble.conn.callback.CRPDeviceFirmwareVersionCallback;
import com.caltenex.ble.conn.callback.CRPDeviceLanguageCallback;
import com.caltenex.ble.conn.callback.CRPDevicePeriodTimeCallback;
import com.caltenex.ble.conn.callback.CRPDeviceQuickViewCallback;
import com.caltenex.ble.conn.callback.CRPDeviceSedentaryReminderCallback;
import com.caltenex.ble.conn.callback.CRPDeviceSedentaryReminderPeriodCallback;
import com.caltenex.ble.conn.callback.CRPDeviceSupportWatchFaceCallback;
import com.caltenex.ble.conn.callback.CRPDeviceTimingMeasureHeartRateCallback;
import com.caltenex.ble.conn.callback.CRPDeviceWatchFaceLayoutCallback;
import com.caltenex.ble.conn.callback.CRPJieliWatchFaceCallback;
import com.caltenex.ble.conn.callback.CRPRemoveBondCallback;
import com.caltenex.ble.conn.callback.CRPWatchFaceDetailsCallback;
import com.caltenex.ble.conn.callback.CRPWatchFaceStoreCallback;
import com.caltenex.ble.conn.callback.CRPWatchFaceStoreTagCallback;
import com.caltenex.ble.conn.listener.CRPBleConnectionStateListener;
import com.caltenex.ble.conn.listener.CRPBleECGChangeListener;
import com.caltenex.ble.conn.listener.CRPBloodOxygenChangeListener;
import com.caltenex.ble.conn.listener.CRPBloodPressureChangeListener;
import com.caltenex.ble.conn.listener.CRPCameraOperationListener;
import com.caltenex.ble.conn.listener.CRPDeviceBatteryListener;
import com.caltenex.ble.conn.listener.CRPDeviceDrinkWaterListener;
import com.caltenex.ble.conn.listener.CRPFileTransListener;
import com.caltenex.ble.conn.listener.CRPFindPhoneListener;
import com.caltenex.ble.conn.listener.CRPHeartRateChangeListener;
import com.caltenex.ble.conn.listener.CRPMovementStateListener;
import com.caltenex.ble.conn.listener.CRPPhoneOperationListener;
import com.caltenex.ble.conn.listener.CRPSleepChangeListener;
import com.caltenex.ble.conn.listener.CRPStepChangeListener;
import com.caltenex.ble.conn.listener.CRPStepsCategoryChangeListener;
import com.caltenex.ble.conn.listener.CRPStressListener;
import com.caltenex.ble.conn.listener.CRPTrainingChangeListener;
import com.caltenex.ble.conn.listener.CRPWatchFaceTransListener;
import com.caltenex.ble.conn.listener.CRPWeatherChangeListener;
import com.caltenex.ble.conn.listener.CRPWorldClockListener;
import com.caltenex.ble.conn.type.CRPBloodOxygenTimeType;
import com.caltenex.ble.conn.type.CRPCategoryHistoryDay;
import com.caltenex.ble.conn.type.CRPEcgMeasureType;
import com.caltenex.ble.conn.type.CRPHistoryDay;
import com.caltenex.ble.conn.type.CRPHistoryDynamicRateType;
import com.caltenex.ble.conn.type.CRPStressDate;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class CRPBleConnection {
    public static final int STATE_DISCONNECTED = CRPBleConnectionStateListener.STATE_DISCONNECTED;
    public static final int STATE_CONNECTING = CRPBleConnectionStateListener.STATE_CONNECTING;
    public static final int STATE_CONNECTED = CRPBleConnectionStateListener.STATE_CONNECTED;

    /** Error codes passed to CRPFileTransListener.onError. */
    public static final int TRANS_ERROR_DISCONNECTED = 1;
    public static final int TRANS_ERROR_FILE = 2;
    public static final int TRANS_ERROR_STORAGE = 3;

    /** Half-hour slots of a day, as the watch keeps timed stress, oxygen, pressure and step slots. */
    private static final int HALF_HOURS_PER_DAY = 48;
    /** Five-minute slots of a day, as the watch keeps the all-day heart rate. */
    private static final int FIVE_MINUTES_PER_DAY = 288;
    private static final int TRANSFER_CHUNK = 4096;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final CRPBleDevice device;
    private final StandInWatch watch;
    private volatile int state = STATE_DISCONNECTED;
    private volatile boolean closed;

    private CRPBleConnectionStateListener connectionStateListener;
    private CRPSleepChangeListener sleepChangeListener;
    private CRPStepChangeListener stepChangeListener;
    private CRPHeartRateChangeListener heartRateChangeListener;
    private CRPBloodPressureChangeListener bloodPressureChangeListener;
    private CRPBloodOxygenChangeListener bloodOxygenChangeListener;
    private CRPWorldClockListener worldClockListener;
    private CRPStressListener stressListener;
    private CRPFindPhoneListener findPhoneListener;
    private CRPBleECGChangeListener ecgChangeListener;
    private CRPEcgMeasureType ecgMeasureType;
    private CRPStepsCategoryChangeListener stepsCategoryListener;
    private CRPCameraOperationListener cameraOperationListener;
    private CRPPhoneOperationListener phoneOperationListener;
    private CRPDeviceBatteryListener deviceBatteryListener;
    private CRPWeatherChangeListener weatherChangeListener;
    private CRPDeviceDrinkWaterListener drinkWaterListener;
    private CRPTrainingChangeListener trainingListener;
    private CRPMovementStateListener movementStateListener;

    CRPBleConnection(CRPBleDevice device, StandInWatch watch) {
        this.device = device;
        this.watch = watch;
    }

    // ------------------------------------------------------------------ link

    int getState() {
        return state;
    }

    boolean isClosed() {
        return closed;
    }

    /** Connecting is reported first; the link comes up only with Bluetooth on. */
    void open() {
        state = STATE_CONNECTING;
        notifyState(STATE_CONNECTING);
        MAIN.post(() -> {
            if (closed || state != STATE_CONNECTING) {
                return;
            }
            state = bluetoothOn() ? STATE_CONNECTED : STATE_DISCONNECTED;
            deliverState(state);
        });
    }

    /** The link goes down once what was already sent has been answered, as a disconnect completes later. */
    void drop() {
        MAIN.post(() -> {
            if (state != STATE_DISCONNECTED) {
                state = STATE_DISCONNECTED;
                deliverState(STATE_DISCONNECTED);
            }
        });
    }

    public void setConnectionStateListener(CRPBleConnectionStateListener listener) {
        this.connectionStateListener = listener;
    }

    /** Releases the link; nothing more is sent or answered through it. */
    public void close() {
        closed = true;
        state = STATE_DISCONNECTED;
        device.onClosed(this);
    }

    private static boolean bluetoothOn() {
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            return adapter != null && adapter.isEnabled();
        } catch (RuntimeException e) {
            return false;
        }
    }

    private void notifyState(int newState) {
        MAIN.post(() -> deliverState(newState));
    }

    private void deliverState(int newState) {
        CRPBleConnectionStateListener listener = connectionStateListener;
        if (listener != null && !closed) {
            listener.onConnectionStateChange(newState);
        }
    }

    private boolean linkUp() {
        return state == STATE_CONNECTED && !closed;
    }

    /** Runs an answer of the watch on the main thread, if the link is still up by then. */
    private void answer(Runnable answer) {
        if (!linkUp()) {
            return;
        }
        MAIN.post(() -> {
            if (linkUp()) {
                answer.run();
            }
        });
    }

    // ------------------------------------------------------------------ listeners

    public void setSleepChangeListener(CRPSleepChangeListener listener) {
        this.sleepChangeListener = listener;
    }

    public void setStepChangeListener(CRPStepChangeListener listener) {
        this.stepChangeListener = listener;
    }

    public void setHeartRateChangeListener(CRPHeartRateChangeListener listener) {
        this.heartRateChangeListener = listener;
    }

    public void setBloodPressureChangeListener(CRPBloodPressureChangeListener listener) {
        this.bloodPressureChangeListener = listener;
    }

    public void setBloodOxygenChangeListener(CRPBloodOxygenChangeListener listener) {
        this.bloodOxygenChangeListener = listener;
    }

    public void setWorldClockListener(CRPWorldClockListener listener) {
        this.worldClockListener = listener;
    }

    public void setStressListener(CRPStressListener listener) {
        this.stressListener = listener;
    }

    public void setFindPhoneListener(CRPFindPhoneListener listener) {
        this.findPhoneListener = listener;
    }

    public void setECGChangeListener(CRPBleECGChangeListener listener, CRPEcgMeasureType measureType) {
        this.ecgChangeListener = listener;
        this.ecgMeasureType = measureType;
    }

    public void setStepsCategoryListener(CRPStepsCategoryChangeListener listener) {
        this.stepsCategoryListener = listener;
    }

    public void setCameraOperationListener(CRPCameraOperationListener listener) {
        this.cameraOperationListener = listener;
    }

    public void setPhoneOperationListener(CRPPhoneOperationListener listener) {
        this.phoneOperationListener = listener;
    }

    public void setDeviceBatteryListener(CRPDeviceBatteryListener listener) {
        this.deviceBatteryListener = listener;
    }

    public void setWeatherChangeListener(CRPWeatherChangeListener listener) {
        this.weatherChangeListener = listener;
    }

    public void setDrinkWaterListener(CRPDeviceDrinkWaterListener listener) {
        this.drinkWaterListener = listener;
    }

    public void setTrainingListener(CRPTrainingChangeListener listener) {
        this.trainingListener = listener;
    }

    public void setMovementStateListener(CRPMovementStateListener listener) {
        this.movementStateListener = listener;
    }

    // ------------------------------------------------------------------ device info

    public void syncTime() {
        if (linkUp()) {
            watch.timeSyncedAt = System.currentTimeMillis();
        }
    }

    public void queryFrimwareVersion(CRPDeviceFirmwareVersionCallback callback) {
        if (callback != null) {
            answer(() -> callback.onDeviceFirmwareVersion(StandInWatch.FIRMWARE_VERSION));
        }
    }

    public void queryDeviceBattery() {
        answer(() -> {
            if (deviceBatteryListener != null) {
                deviceBatteryListener.onDeviceBattery(watch.battery);
            }
        });
    }

    public void subscribeDeviceBattery() {
        answer(() -> {
            if (deviceBatteryListener != null) {
                deviceBatteryListener.onSubscribe(true);
            }
        });
    }

    public void queryDeviceLanguage(CRPDeviceLanguageCallback callback) {
        if (callback == null) {
            return;
        }
        answer(() -> {
            int[] languages = new int[StandInWatch.LANGUAGE_COUNT];
            for (int i = 0; i < languages.length; i++) {
                languages[i] = i;
            }
            callback.onDeviceLanguage(watch.language, languages);
        });
    }

    public void sendDeviceLanguage(byte language) {
        if (linkUp() && language >= 0 && language < StandInWatch.LANGUAGE_COUNT) {
            watch.language = language;
        }
    }

    public void queryBtAddress(CRPBtAddressCallback callback) {
        if (callback != null) {
            answer(() -> callback.onAddress(watch.getBtAddress()));
        }
    }

    public void checkSupportQuickContact(CRPContactConfigCallback callback) {
        if (callback != null) {
            answer(() -> callback.onContactConfig(new CRPContactConfigInfo(true, StandInWatch.MAX_CONTACTS)));
        }
    }

    public void removeBond(CRPRemoveBondCallback callback) {
        if (!linkUp()) {
            if (callback != null) {
                MAIN.post(callback::onFail);
            }
            return;
        }
        watch.bonded = false;
        if (callback != null) {
            answer(callback::onSuccess);
        }
    }

    /** Factory reset of the watch. */
    public void reset() {
        if (linkUp()) {
            watch.factoryReset();
        }
    }

    public void findDevice() {
        if (linkUp()) {
            watch.findCount++;
        }
    }

    // ------------------------------------------------------------------ units, user, time

    public void sendTimeSystem(byte timeSystem) {
        if (linkUp()) {
            watch.timeSystem = timeSystem;
        }
    }

    public void sendMetricSystem(byte metricSystem) {
        if (linkUp()) {
            watch.metricSystem = metricSystem;
        }
    }

    public void sendTempUnit(byte tempUnit) {
        if (linkUp()) {
            watch.tempUnit = tempUnit;
        }
    }

    public void sendUserInfo(CRPUserInfo userInfo) {
        if (linkUp() && userInfo != null) {
            watch.userInfo = new CRPUserInfo(userInfo.getWeight(), userInfo.getHeight(), userInfo.getGender(), userInfo.getAge());
        }
    }

    // ------------------------------------------------------------------ alarms and reminders

    public void sendNewAlarm(CRPAlarmInfo alarm) {
        if (!linkUp() || alarm == null || alarm.getId() < 0 || alarm.getId() >= StandInWatch.MAX_ALARMS) {
            return;
        }
        watch.alarms.put(alarm.getId(), copy(alarm));
    }

    public void queryAllAlarm(CRPAlarmCallback callback) {
        if (callback == null) {
            return;
        }
        answer(() -> {
            List<CRPAlarmInfo> alarms = new ArrayList<>();
            for (CRPAlarmInfo alarm : watch.alarms.values()) {
                alarms.add(copy(alarm));
            }
            callback.onAlarmList(alarms);
        });
    }

    public void sendSedentaryReminder(boolean enable) {
        if (linkUp()) {
            watch.sedentaryReminder = enable;
        }
    }

    public void querySedentaryReminder(CRPDeviceSedentaryReminderCallback callback) {
        if (callback != null) {
            answer(() -> callback.onSedentaryReminder(watch.sedentaryReminder));
        }
    }

    public void sendSedentaryReminderPeriod(CRPSedentaryReminderPeriodInfo info) {
        if (linkUp() && info != null) {
            watch.sedentaryPeriod = copy(info);
        }
    }

    public void querySedentaryReminderPeriod(CRPDeviceSedentaryReminderPeriodCallback callback) {
        if (callback != null) {
            answer(() -> callback.onSedentaryReminderPeriod(copy(watch.sedentaryPeriod)));
        }
    }

    public void sendDrinkWaterReminder(CRPDrinkWaterPeriodInfo info) {
        if (linkUp() && info != null) {
            watch.drinkWater = copy(info);
        }
    }

    public void queryDrinkWaterReminderPeriod() {
        answer(() -> {
            if (drinkWaterListener != null) {
                drinkWaterListener.onDrinkWaterPeriod(copy(watch.drinkWater));
            }
        });
    }

    public void sendDoNotDistrubTime(CRPPeriodTimeInfo info) {
        if (linkUp() && info != null) {
            watch.doNotDisturb = copy(info);
        }
    }

    public void queryDoNotDistrubTime(CRPDevicePeriodTimeCallback callback) {
        if (callback != null) {
            answer(() -> callback.onPeriodTime(CRPDevicePeriodTimeCallback.TYPE_DO_NOT_DISTURB, copy(watch.doNotDisturb)));
        }
    }

    public void sendQuickView(boolean enable) {
        if (linkUp()) {
            watch.quickView = enable;
        }
    }

    public void queryQuickView(CRPDeviceQuickViewCallback callback) {
        if (callback != null) {
            answer(() -> callback.onQuickView(watch.quickView));
        }
    }

    public void sendQuickViewTime(CRPPeriodTimeInfo info) {
        if (linkUp() && info != null) {
            watch.quickViewTime = copy(info);
        }
    }

    public void queryQuickViewTime(CRPDevicePeriodTimeCallback callback) {
        if (callback != null) {
            answer(() -> callback.onPeriodTime(CRPDevicePeriodTimeCallback.TYPE_QUICK_VIEW, copy(watch.quickViewTime)));
        }
    }

    public void sendPhysiologcalPeriod(CRPPhysiologcalPeriodInfo info) {
        if (linkUp() && info != null) {
            CRPPhysiologcalPeriodInfo kept = new CRPPhysiologcalPeriodInfo(info.getPhysiologcalPeriod(), info.getMenstrualPeriod(),
                    info.getStartDate(), info.isMenstrualReminder(), info.isOvulationReminder(), info.isOvulationDayReminder(),
                    info.isOvulationEndReminder(), info.getReminderHour(), info.getReminderMinute());
            kept.setAcrossYears(info.isAcrossYears());
            watch.physiologcalPeriod = kept;
        }
    }

    // ------------------------------------------------------------------ timed measuring

    public void enableTimingMeasureHeartRate(int interval) {
        if (linkUp() && interval > 0) {
            watch.heartRateInterval = interval;
        }
    }

    public void disableTimingMeasureHeartRate() {
        if (linkUp()) {
            watch.heartRateInterval = 0;
        }
    }

    public void queryTimingMeasureHeartRate(CRPDeviceTimingMeasureHeartRateCallback callback) {
        if (callback != null) {
            answer(() -> callback.onTimingMeasureHeartRate(watch.heartRateInterval));
        }
    }

    public void enableTimingMeasureBloodOxygen(int interval) {
        if (linkUp() && interval > 0) {
            watch.bloodOxygenInterval = interval;
        }
    }

    public void disableTimingMeasureBloodOxygen() {
        if (linkUp()) {
            watch.bloodOxygenInterval = 0;
        }
    }

    public void enableTimingStress() {
        if (linkUp()) {
            watch.timingStress = true;
        }
    }

    public void disableTimingStress() {
        if (linkUp()) {
            watch.timingStress = false;
        }
    }

    // ------------------------------------------------------------------ health records (none stored)

    public void syncStep() {
        answer(() -> {
            if (stepChangeListener != null) {
                stepChangeListener.onStepChange(new CRPStepInfo(0, 0, 0));
            }
        });
    }

    public void queryHistoryStep(CRPHistoryDay day) {
        answer(() -> {
            if (stepChangeListener != null && day != null) {
                stepChangeListener.onHistoryStepChange(day, new CRPStepInfo(0, 0, 0));
            }
        });
    }

    public void queryStepsCategory(CRPCategoryHistoryDay day) {
        answer(() -> {
            if (stepsCategoryListener != null && day != null) {
                stepsCategoryListener.onStepsCategoryChange(new CRPStepsCategoryInfo(day, 30, zeros(HALF_HOURS_PER_DAY)));
            }
        });
    }

    public void syncSleep() {
        answer(() -> {
            if (sleepChangeListener != null) {
                sleepChangeListener.onSleepChange(new CRPSleepInfo());
            }
        });
    }

    public void syncRemSleep() {
        syncSleep();
    }

    public void queryHistorySleep(CRPHistoryDay day) {
        answer(() -> {
            if (sleepChangeListener != null && day != null) {
                sleepChangeListener.onHistorySleepChange(day, new CRPSleepInfo());
            }
        });
    }

    public void queryTodayHeartRate(int type) {
        answer(() -> {
            if (heartRateChangeListener != null) {
                heartRateChangeListener.on24HourMeasureResult(new CRPHeartRateInfo(zeros(FIVE_MINUTES_PER_DAY), 5));
            }
        });
    }

    public void queryLastDynamicRate(CRPHistoryDynamicRateType type) {
        answer(() -> {
            if (heartRateChangeListener != null && type != null) {
                heartRateChangeListener.onMeasureComplete(type, new CRPHeartRateInfo(new ArrayList<>(), 1));
            }
        });
    }

    public void querySupportStress() {
        answer(() -> {
            if (stressListener != null) {
                stressListener.onSupportStress(true);
            }
        });
    }

    public void queryHistoryStress() {
        answer(() -> {
            if (stressListener != null) {
                stressListener.onHistoryStressChange(new ArrayList<>());
            }
        });
    }

    public void queryTimingStressState() {
        answer(() -> {
            if (stressListener != null) {
                stressListener.onTimingStressStateChange(watch.timingStress);
            }
        });
    }

    public void queryTimingStress(CRPStressDate date) {
        answer(() -> {
            if (stressListener != null && date != null) {
                stressListener.onTimingStressChange(new CRPTimingStressInfo(date, zeros(HALF_HOURS_PER_DAY)));
            }
        });
    }

    public void queryLast24HourBloodOxygen() {
        answer(() -> {
            if (bloodOxygenChangeListener != null) {
                bloodOxygenChangeListener.onContinueBloodOxygen(new CRPBloodOxygenInfo(zeros(HALF_HOURS_PER_DAY)));
            }
        });
    }

    public void queryHistoryBloodOxygen() {
        answer(() -> {
            if (bloodOxygenChangeListener != null) {
                bloodOxygenChangeListener.onHistoryBloodOxygen(new ArrayList<>());
            }
        });
    }

    public void queryTimingBloodOxygen(CRPBloodOxygenTimeType type) {
        answer(() -> {
            if (bloodOxygenChangeListener != null && type != null) {
                bloodOxygenChangeListener.onContinueBloodOxygen(new CRPBloodOxygenInfo(zeros(HALF_HOURS_PER_DAY)));
            }
        });
    }

    public void queryLast24HourBloodPressure() {
        answer(() -> {
            if (bloodPressureChangeListener != null) {
                List<CRPBloodPressureInfo.BpBean> slots = new ArrayList<>();
                for (int i = 0; i < HALF_HOURS_PER_DAY; i++) {
                    slots.add(new CRPBloodPressureInfo.BpBean(0, 0));
                }
                bloodPressureChangeListener.onContinueBloodPressure(
                        new CRPBloodPressureInfo(startOfToday(), CRPBloodPressureInfo.TimeType.TODAY, slots, 30));
            }
        });
    }

    public void queryHistoryBloodPressure() {
        answer(() -> {
            if (bloodPressureChangeListener != null) {
                bloodPressureChangeListener.onHistoryBloodPressure(new ArrayList<>());
            }
        });
    }

    public void queryHistoryTraining() {
        answer(() -> {
            if (trainingListener != null) {
                trainingListener.onHistoryTrainingChange(new ArrayList<>());
            }
        });
    }

    /** No training with that id is stored, so the answer carries none. */
    public void queryTraining(int id) {
        answer(() -> {
            if (trainingListener != null) {
                trainingListener.onTrainingChange(null);
            }
        });
    }

    /** Starts, pauses (-2), resumes (-3) or ends (-1) a workout on the watch. */
    public void startMovement(byte movementState) {
        if (linkUp()) {
            watch.movementState = movementState;
        }
    }

    // ------------------------------------------------------------------ world clock, weather, messages

    public void querySupportWorldClock() {
        answer(() -> {
            if (worldClockListener != null) {
                worldClockListener.onSupportWorldClock(new CRPSupportWorldClockInfo(StandInWatch.MAX_WORLD_CLOCKS));
            }
        });
    }

    /** A clock with an id already kept replaces it; a new one is kept while there is room. */
    public void sendWorldClock(CRPWorldClockInfo info) {
        if (!linkUp() || info == null || info.getCity() == null) {
            return;
        }
        if (watch.worldClocks.containsKey(info.getId()) || watch.worldClocks.size() < StandInWatch.MAX_WORLD_CLOCKS) {
            CRPWorldClockInfo kept = new CRPWorldClockInfo();
            kept.setId(info.getId());
            kept.setCity(info.getCity());
            kept.setTimeZone(info.getTimeZone());
            kept.setLongitude(info.getLongitude());
            kept.setLatitude(info.getLatitude());
            kept.setJetLag(info.getJetLag());
            watch.worldClocks.put(info.getId(), kept);
        }
    }

    public void deleteWorldClock(byte id) {
        if (linkUp()) {
            watch.worldClocks.remove(id);
        }
    }

    public void sendTodayWeather(CRPTodayWeatherInfo info) {
        if (linkUp() && info != null) {
            watch.todayWeather = info;
        }
    }

    public void sendFutureWeather(CRPFutureWeatherInfo info) {
        if (linkUp() && info != null) {
            watch.futureWeather = new CRPFutureWeatherInfo(
                    info.getFuture() != null ? new ArrayList<>(info.getFuture()) : new ArrayList<>());
        }
    }

    public void sendMessage(CRPMessageInfo message) {
        if (linkUp() && message != null) {
            watch.lastMessage = message;
        }
    }

    /** The phone answered or ended the call, so the watch stops ringing. */
    public void sendCall0ffHook() {
        if (linkUp()) {
            watch.ringing = false;
        }
    }

    public void enterCameraView() {
        if (linkUp()) {
            watch.cameraView = true;
        }
    }

    public void exitCameraView() {
        if (linkUp()) {
            watch.cameraView = false;
        }
    }

    // ------------------------------------------------------------------ music

    public void setMusicPlayerState(byte playerState) {
        if (linkUp()) {
            watch.musicPlayerState = playerState;
        }
    }

    public void sendSongTitle(String title) {
        if (linkUp()) {
            watch.songTitle = title;
        }
    }

    public void sendLyrics(String lyrics) {
        if (linkUp()) {
            watch.lyrics = lyrics;
        }
    }

    public void sendMaxVolume(int volume) {
        if (linkUp()) {
            watch.maxVolume = volume;
        }
    }

    public void sendCurrentVolume(int volume) {
        if (linkUp()) {
            watch.currentVolume = volume;
        }
    }

    // ------------------------------------------------------------------ contacts

    public void sendContact(CRPContactInfo contact) {
        if (!linkUp() || contact == null || contact.getId() < 0 || contact.getId() >= StandInWatch.MAX_CONTACTS) {
            return;
        }
        CRPContactInfo kept = new CRPContactInfo();
        kept.setId(contact.getId());
        kept.setName(contact.getName());
        kept.setNumber(contact.getNumber());
        kept.setWidth(contact.getWidth());
        kept.setHeight(contact.getHeight());
        kept.setAddress(contact.getAddress());
        kept.setMaxNameLength(contact.getMaxNameLength());
        watch.contacts.put(contact.getId(), kept);
    }

    public void clearContact() {
        if (linkUp()) {
            watch.contacts.clear();
            watch.contactAvatars.clear();
        }
    }

    /** Sends a contact's picture (RGB565, two bytes a pixel). */
    public void sendContactAvatar(int id, Bitmap avatar, int timeoutSeconds, CRPFileTransListener listener) {
        if (listener == null) {
            return;
        }
        if (!linkUp()) {
            MAIN.post(() -> listener.onError(TRANS_ERROR_DISCONNECTED));
            return;
        }
        if (avatar == null || id < 0 || id >= StandInWatch.MAX_CONTACTS) {
            answer(() -> listener.onError(TRANS_ERROR_FILE));
            return;
        }
        long size = (long) avatar.getWidth() * avatar.getHeight() * 2;
        transfer(size, listener, () -> watch.contactAvatars.add(id));
    }

    // ------------------------------------------------------------------ watch faces

    public void querySupportWatchFace(CRPDeviceSupportWatchFaceCallback callback) {
        if (callback == null) {
            return;
        }
        answer(() -> {
            List<Integer> types = new ArrayList<>();
            for (int type : StandInWatch.WATCH_FACE_TYPES) {
                types.add(type);
            }
            callback.onJieliSupportWatchFace(new CRPJieliSupportWatchFaceInfo(types));
        });
    }

    public void queryJieliWatchFaceInfo(CRPJieliWatchFaceCallback callback) {
        if (callback != null) {
            answer(() -> callback.onWatchFaceInfo(new CRPJieliWatchFaceInfo(StandInWatch.JIELI_API_VERSION, StandInWatch.JIELI_FEATURE)));
        }
    }

    public void queryAvailableStorage(CRPAvailableStorageCallback callback) {
        if (callback != null) {
            answer(() -> callback.onAvailableSize(watch.getAvailableStorageKb()));
        }
    }

    public void queryWatchFaceLayout(CRPDeviceWatchFaceLayoutCallback callback) {
        if (callback == null) {
            return;
        }
        answer(() -> {
            CRPWatchFaceLayoutInfo kept = watch.watchFaceLayout;
            CRPWatchFaceLayoutInfo layout = new CRPWatchFaceLayoutInfo();
            layout.setTimePosition(kept.getTimePosition());
            layout.setTimeTopContent(kept.getTimeTopContent());
            layout.setTimeBottomContent(kept.getTimeBottomContent());
            layout.setTextColor(kept.getTextColor());
            layout.setBackgroundPictureMd5(kept.getBackgroundPictureMd5());
            layout.setWidth(kept.getWidth());
            layout.setHeight(kept.getHeight());
            layout.setThumWidth(kept.getThumWidth());
            layout.setThumHeight(kept.getThumHeight());
            callback.onWatchFaceLayoutChange(layout);
        });
    }

    public void sendJieliWatchFaceId(int id, boolean current) {
        if (linkUp() && current) {
            watch.watchFaceId = id;
        }
    }

    /** Sends a watch face file; it is installed once the whole file is on the watch. */
    public void sendWatchFace(CRPWatchFaceInfo info, CRPWatchFaceTransListener listener, int timeoutSeconds) {
        if (listener == null) {
            return;
        }
        if (!linkUp()) {
            MAIN.post(() -> listener.onError(TRANS_ERROR_DISCONNECTED));
            return;
        }
        File file = info != null ? info.getFile() : null;
        if (file == null || !file.isFile() || file.length() == 0) {
            answer(() -> listener.onError(TRANS_ERROR_FILE));
            return;
        }
        long size = file.length();
        if ((size + 1023) / 1024 > StandInWatch.WATCH_FACE_STORAGE_KB) {
            answer(() -> listener.onError(TRANS_ERROR_STORAGE));
            return;
        }
        transfer(size, listener, () -> {
            watch.watchFaceBytes = size;
            listener.onInstallStateChange(true);
        });
    }

    /**
     * Sends a picture (with its thumbnail) as the background of the picture face, two bytes a pixel as
     * the watch takes it; once the whole picture is on the watch the layout names it by its MD5.
     */
    public void sendWatchFaceBackground(CRPWatchFaceBackgroundInfo info, CRPFileTransListener listener) {
        if (listener == null) {
            return;
        }
        if (!linkUp()) {
            MAIN.post(() -> listener.onError(TRANS_ERROR_DISCONNECTED));
            return;
        }
        Bitmap bitmap = info != null ? info.getBitmap() : null;
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            answer(() -> listener.onError(TRANS_ERROR_FILE));
            return;
        }
        Bitmap thumb = info.getThumbBitmap();
        long size = 2L * bitmap.getWidth() * bitmap.getHeight()
                + (thumb != null ? 2L * thumb.getWidth() * thumb.getHeight() : 0L);
        String md5 = pixelsMd5(bitmap);
        transfer(size, listener, () -> watch.watchFaceLayout.setBackgroundPictureMd5(md5));
    }

    private static String pixelsMd5(Bitmap bitmap) {
        java.nio.ByteBuffer pixels = java.nio.ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(pixels);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(pixels.array())) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // The store the SDK asks holds no watch faces; it answers without the watch.

    public void queryWatchFaceStoreTagList(CRPWatchFaceStoreRequestInfo request, CRPWatchFaceStoreTagCallback callback) {
        if (callback != null) {
            MAIN.post(() -> callback.onWatchFaceStoreTagChange(new ArrayList<CRPWatchFaceStoreTagInfo>()));
        }
    }

    public void queryWatchFaceStoreList(CRPWatchFaceStoreRequestInfo request, int tagId, CRPWatchFaceStoreCallback callback) {
        if (callback != null) {
            MAIN.post(() -> callback.onWatchFaceStoreChange(new CRPWatchFaceStoreInfo(0, new ArrayList<>())));
        }
    }

    public void queryWatchFaceDetail(CRPWatchFaceDetailsRequestInfo request, CRPWatchFaceDetailsCallback callback) {
        if (callback != null) {
            int id = request != null ? request.getId() : 0;
            MAIN.post(() -> callback.onError("watch face " + id + " not found"));
        }
    }

    // ------------------------------------------------------------------ helpers

    /**
     * Reports a transfer of size bytes in chunks: starting, the percent after each chunk (only when it
     * changes), then completed after the watch has taken the data. A link that drops midway ends with an
     * error instead.
     */
    private void transfer(long size, CRPFileTransListener listener, Runnable onReceived) {
        answer(listener::onTransProgressStarting);
        int lastPercent = -1;
        for (long sent = Math.min(TRANSFER_CHUNK, size); ; sent = Math.min(sent + TRANSFER_CHUNK, size)) {
            int percent = (int) (sent * 100 / size);
            if (percent != lastPercent) {
                lastPercent = percent;
                MAIN.post(() -> {
                    if (linkUp()) {
                        listener.onTransProgressChanged(percent);
                    }
                });
            }
            if (sent >= size) {
                break;
            }
        }
        MAIN.post(() -> {
            if (!linkUp()) {
                listener.onError(TRANS_ERROR_DISCONNECTED);
                return;
            }
            listener.onTransCompleted();
            onReceived.run();
        });
    }

    private static List<Integer> zeros(int count) {
        return new ArrayList<>(Collections.nCopies(count, 0));
    }

    private static long startOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static CRPAlarmInfo copy(CRPAlarmInfo alarm) {
        CRPAlarmInfo kept = new CRPAlarmInfo();
        kept.setId(alarm.getId());
        kept.setEnable(alarm.isEnable());
        kept.setHour(alarm.getHour());
        kept.setMinute(alarm.getMinute());
        kept.setRepeatMode(alarm.getRepeatMode());
        kept.setDate(alarm.getDate());
        return kept;
    }

    private static CRPPeriodTimeInfo copy(CRPPeriodTimeInfo info) {
        return new CRPPeriodTimeInfo(info.getStartHour(), info.getStartMinute(), info.getEndHour(), info.getEndMinute());
    }

    private static CRPSedentaryReminderPeriodInfo copy(CRPSedentaryReminderPeriodInfo info) {
        CRPSedentaryReminderPeriodInfo kept = new CRPSedentaryReminderPeriodInfo();
        kept.setPeriod(info.getPeriod());
        kept.setSteps(info.getSteps());
        kept.setStartHour(info.getStartHour());
        kept.setEndHour(info.getEndHour());
        return kept;
    }

    private static CRPDrinkWaterPeriodInfo copy(CRPDrinkWaterPeriodInfo info) {
        CRPDrinkWaterPeriodInfo kept = new CRPDrinkWaterPeriodInfo();
        kept.setEnable(info.isEnable());
        kept.setStartHour(info.getStartHour());
        kept.setStartMinute(info.getStartMinute());
        kept.setCount(info.getCount());
        kept.setPeriod(info.getPeriod());
        kept.setCurrentCups(info.getCurrentCups());
        return kept;
    }
}
