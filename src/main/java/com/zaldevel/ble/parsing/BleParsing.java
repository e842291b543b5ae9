/*
 * Throttles requests that read settings back from a connected device and moves raw incoming
 * packets onto the main thread. deviceRefSetting picks a lazily created MyRequestRunnable for a
 * known request id and counts the call. It sends the matching ControlBleTools query, or asks the
 * music callback, only when requestMap holds no pending entry for that id, and it restarts a
 * delayed timer on a main-looper Handler. When the timer fires, run() drops the pending entry and
 * requests once more if further calls came in while it waited. All of this state is static and so
 * shared process-wide; parsing wraps each byte array in a ValueParsingRunnable posted to the main
 * thread.
 */
package com.zaldevel.ble.parsing;

import android.os.Handler;
import android.os.Looper;

import com.zh.ble.wear.protobuf.CommonProtos;
import com.zaldevel.ble.BleCommonAttributes;
import com.zaldevel.ble.BleLog;
import com.zaldevel.ble.ControlBleTools;
import com.zaldevel.ble.bean.ContactLotBean;
import com.zaldevel.ble.callback.CallBackUtils;
import com.zaldevel.ble.callback.MusicCallBack;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Every member shown here is static, so the class works through its static methods and needs no
 * instance to hold state.
 */
public class BleParsing {

    /**
     * Tag for BleLog output, used by the runCount debug line in MyRequestRunnable.run.
     */
    static final String TAG = "BleParsing";



    /**
     * Main-looper Handler for parsing; it is created on the first parsing call and reused for
     * every later one.
     */
    private static Handler switchMainHandler;


    /**
     * Every debounce timer is posted to this one main-looper Handler, so each
     * MyRequestRunnable.run executes on the main thread. removeCallbacks on it cancels only the
     * pending post of that exact runnable instance.
     */
    private static final Handler mRefDeviceSettingHandler = new Handler(Looper.getMainLooper());
    /**
     * 该请求Map用于所有请求的回复
     */
    private static final ConcurrentHashMap<Integer, MyRequestRunnable> requestMap = new ConcurrentHashMap<>();

    /**
     * One runnable per request id, created on first use and kept in these fields. Reusing the same
     * instance matters for three reasons. removeCallbacks matches by instance to restart the
     * timer. run() removes the map entries whose value is this exact object. runCount must also
     * survive across calls so that it can count a burst.
     */
    private static MyRequestRunnable getWorldClockListRunnable;
    private static MyRequestRunnable getEventInfoListRunnable;
    private static MyRequestRunnable getClockInfoListRunnable;
    private static MyRequestRunnable getScheduleRunnable;
    private static MyRequestRunnable getMedicationReminderRunnable;
    private static MyRequestRunnable getHaveMealsReminderRunnable;
    private static MyRequestRunnable getDrinkWaterReminderRunnable;
    private static MyRequestRunnable getWashHandReminderRunnable;
    private static MyRequestRunnable getDeviceVibrationIntensityRunnable;
    private static MyRequestRunnable getSedentaryReminderRunnable;
    private static MyRequestRunnable getHeartRateMonitorRunnable;
    private static MyRequestRunnable getRingAutoSportDataListRunnable;//环的运动信息
    private static MyRequestRunnable getPressureModeRunnable;//压力
    private static MyRequestRunnable getRealTimeHeartRateConfigRunnable;//心率有关
    private static MyRequestRunnable getRapidEyeMovementRunnable;
    private static MyRequestRunnable getContinuousBloodOxyGenSettingsRunnable;//血氧
    private static MyRequestRunnable getContinuousTemperatureRunnable;//体温
    private static MyRequestRunnable getRingSportStatusRunnable;
    private static MyRequestRunnable getMusicInfoRunnable;//音控


    /**
     * The settings runnables below follow the same one-instance-per-id rule as those above, and
     * each is assigned only by its own case in deviceRefSetting.
     */
    private static MyRequestRunnable getSchoolModeRunnable;//学校模式
    private static MyRequestRunnable getDoNotDisturbModeRunnable;//防打扰模式
    private static MyRequestRunnable getWristScreenRunnable;//抬腕亮屏
    private static MyRequestRunnable getNotificationSettingsRunnable;//消息通知
    private static MyRequestRunnable getClassicBluetoothStateRunnable;//经典蓝牙
    private static MyRequestRunnable getScreenSettingRunnable;//屏幕有关设置
    private static MyRequestRunnable getOverlayScreenRunnable;//屏幕表盘叠加
    private static MyRequestRunnable getSleepModeRunnable;//睡眠模式
    private static MyRequestRunnable getFindWearSettingsRunnable;//找手表
    private static MyRequestRunnable getPowerSavingRunnable;//省电
    private static MyRequestRunnable getMotionRecognitionRunnable;//运动识别
    private static MyRequestRunnable getPhysiologicalCycleRunnable;//生理周期
    private static MyRequestRunnable getScreenDisplayRunnable;//屏幕显示
    private static MyRequestRunnable getBreathingLightSettingsRunnable;//呼吸灯


    /**
     * 发送命令设置/获取反馈
     *
     * @param requestId 被请求的接口ID
     */
    static void deviceRefSetting(final int requestId) {
        // This stays null for an id that no case handles. The post at the end is then skipped, so
        // an unknown id sends nothing and starts no timer.
        MyRequestRunnable myRequestRunnable = null;
        // Every case creates the runnable if it is missing, counts the call, and sends the query
        // only when no entry for the id is pending. For example, three quick calls with id 52
        // count 1, 2 and 3, but only the first sends getWorldClockList; the later two only restart
        // the timer.
        switch (requestId) {
            case 52:
                if (getWorldClockListRunnable == null) {
                    getWorldClockListRunnable = new MyRequestRunnable(requestId);
                }
                myRequestRunnable = getWorldClockListRunnable;
                // The call is counted even when its query is suppressed below; run() uses the
                // total to tell whether calls arrived while the timer was pending.
                myRequestRunnable.executionCount();
                // Only the first call since the last run() for this id finds it absent and sends;
                // later calls skip ahead to the timer restart.
                if (requestMap.get(requestId) == null) {
                    // The entry is stored before the query is sent, so a call for the same id made
                    // after this put already sees it as pending.
                    requestMap.put(requestId, getWorldClockListRunnable);
                    ControlBleTools.getInstance().getWorldClockList(null);
                }
                break;
            case 213:
                if (getEventInfoListRunnable == null) {
                    getEventInfoListRunnable = new MyRequestRunnable(requestId);
                }
                myRequestRunnable = getEventInfoListRunnable;
                myRequestRunnable.executionCount();
                // For example, a single call with id 213 counts 1 and sends getEventInfoList. If
                // no other call comes before the delay ends, run() sees 1, clears the entry and
                // sends nothing more.
                if (requestMap.get(requestId) == null) {
                    requestMap.put(requestId, getEventInfoListRunnable);
                    ControlBleTools.getInstance().getEventInfoList(null);
                }
                break;
            case 222:
                if (getClockInfoListRunnable == null) {
                    getClockInfoListRunnable = new MyRequestRunnable(requestId);
                }
                myRequestRunnable = getClockInfoListRunnable;
                myRequestRunnable.executionCount();
                if (requestMap.get(requestId) == null) {
                    requestMap.put(requestId, getClockInfoListRunnable);
                    ControlBleTools.getInstance().getClockInfoList(null);
                }
                break;
            case 488:
                if (getScheduleRunnable == null) {
                    getScheduleRunnable = new MyRequestRunnable(requestId);
                }
                myRequestRunnable = getScheduleRunnable;
                myRequestRunnable.executionCount();
                if (requestMap.get(requestId) == null) {
                    requestMap.put(requestId, getScheduleRunnable);

                    ControlBleTools.getInstance().getScheduleReminder(null);

                }
                break;
            case 225:
                if (getMedicationReminderRunnable == null) {
                    getMedicationReminderRunnable = new MyRequestRunnable(requestId);
                }
                myRequestRunnable = getMedicationReminderRunnable;
                myRequestRunnable.executionCount();
                if (requestMap.get(requestId) == null) {
                    requestMap.put(requestId, getMedicationReminderRunnable);

                    ControlBleTools.getInstance().getMedicationReminder(null);

                }
                break;
            case 473:
                if (getHaveMealsReminderRunnable == null) {
                    getHaveMealsReminderRunnable = new MyRequestRunnable(requestId);
                }
                myRequestRunnable = getHaveMealsReminderRunnable;
                myRequestRunnable.executionCount();
                if (requestMap.get(requestId) == null) {
                    requestMap.put(requestId, getHaveMealsReminderRunnable);

                    ControlBleTools.getInstance().getHaveMealsReminder(null);

                }
                break;
            case 228:
                if (getDrinkWaterReminderRunnable == null) {
                    getDrinkWaterReminderRunnable = new MyRequestRunnable(requestId);
                }
                myRequestRunnable = getDrinkWaterReminderRunnable;
                myRequestRunnable.executionCount();
                if (requestMap.get(requestId) == null) {
                    requestMap.put(requestId, getDrinkWaterReminderRunnable);

                    ControlBleTools.getInstance().getDrinkWaterReminder(null);

                }
                break;
            case 476:
                if (getWashHandReminderRunnable == null) {
                    getWashHandReminderRunnable = new MyRequestRunnable(requestId);
                }
                myRequestRunnable = getWashHandReminderRunnable;
                myRequestRunnable.executionCount();
                if (requestMap.get(requestId) == null) {
                    requestMap.put(requestId, getWashHandReminderRunnable);

                    ControlBleTools.getInstance().getWashHandReminder(null);

                }
                break;
            case 234:
                if (getDeviceVibrationIntensityRunnable == null) {
                    getDeviceVibrationIntensityRunnable = new MyRequestRunnable(requestId);
                }
                myRequestRunnable = getDeviceVibrationIntensityRunnable;
                myRequestRunnable.executionCount();
                if (requestMap.get(requestId) == null) {
                    requestMap.put(requestId, getDeviceVibrationIntensityRunnable);
                    ControlBleTools.getInstance().getDeviceVibrationIntensity(null);
                }
                break;
            case 219:
                if (getSedentaryReminderRunnable == null) {
                    getSedentaryReminderRunnable = new MyRequestRunnable(requestId);
                }
                myRequestRunnable = getSedentaryReminderRunnable;
                myRequestRunnable.executionCount();
                if (requestMap.get(requestId) == null) {
                    requestMap.put(requestId, getSedentaryReminderRunnable);
                    ControlBleTools.getInstance().getSedentaryReminder(null);
                }
                break;
            case 216:
                if (getHeartRateMonitorRunnable == null) {
                    getHeartRateMonitorRunnable = new MyRequestRunnable(requestId);
                }
                myRequestRunnable = getHeartRateMonitorRunnable;
                myRequestRunnable.executionCount();
                if (requestMap.get(requestId) == null) {
                    requestMap.put(requestId, getHeartRateMonitorRunnable);
                    ControlBleTools.getInstance().getHeartRateMonitor(null);
                }
                break;


            case 111:
                if (getRingAutoSportDataListRunnable == null) {
                    getRingAutoSportDataListRunnable = new MyRequestRunnable(requestId);
                }
                myRequestRunnable = getRingAutoSportDataListRunnable;
                myRequestRunnable.executionCount();
                if (requestMap.get(requestId) == null) {
                    requestMap.put(requestId, getRingAutoSportDataListRunnable);

                    ControlBleTools.getInstance().getAutoSportData(null);


                }
                break;
            case 494:
                if (getPressureModeRunnable == null) {
                    getPressureModeRunnable = new MyRequestRunnable(requestId);
                }
                myRequestRunnable = getPressureModeRunnable;
                myRequestRunnable.executionCount();
                if (requestMap.get(requestId) == null) {
                    requestMap.put(requestId, getPressureModeRunnable);

                    ControlBleTools.getInstance().getPressureMode(null);


                }
                break;
            case 732:
                if (getRealTimeHeartRateConfigRunnable == null) {
                    getRealTimeHeartRateConfigRunnable = new MyRequestRunnable(requestId);
                }
                myRequestRunnable = getRealTimeHeartRateConfigRunnable;
                myRequestRunnable.executionCount();
                if (requestMap.get(requestId) == null) {
                    requestMap.put(requestId, getRealTimeHeartRateConfigRunnable);

                    ControlBleTools.getInstance().getRealTimeHeartRateConfig(null);
                }
                break;
            case 253:
                if (getRapidEyeMovementRunnable == null) {
                    getRapidEyeMovementRunnable = new MyRequestRunnable(requestId);
                }
                myRequestRunnable = getRapidEyeMovementRunnable;
                myRequestRunnable.executionCount();
                if (requestMap.get(requestId) == null) {
                    requestMap.put(requestId, getRapidEyeMovementRunnable);
                    ControlBleTools.getInstance().getRapidEyeMovement(null);
                }
                break;
            case 500:
                if (getContinuousBloodOxyGenSettingsRunnable == null) {
                    getContinuousBloodOxyGenSettingsRunnable = new MyRequestRunnable(requestId);
                }
                myRequestRunnable = getContinuousBloodOxyGenSettingsRunnable;
                myRequestRunnable.executionCount();
                if (requestMap.get(requestId) == null) {
                    requestMap.put(requestId, getContinuousBloodOxyGenSettingsRunnable);
                    ControlBleTools.getInstance().getContinuousBloodOxygenSettings(null);
                }
                break;
            case 479:
                if (getContinuousTemperatureRunnable == null) {
                    getContinuousTemperatureRunnable = new MyRequestRunnable(requestId);
                }
                myRequestRunnable = getContinuousTemperatureRunnable;
                myRequestRunnable.executionCount();
                if (requestMap.get(requestId) == null) {
                    requestMap.put(requestId, getContinuousTemperatureRunnable);
                    ControlBleTools.getInstance().getContinuousTemperature(null);
                }
                break;
            case 357:
                if (getRingSportStatusRunnable == null) {
                    getRingSportStatusRunnable = new MyRequestRunnable(requestId);
                }
                myRequestRunnable = getRingSportStatusRunnable;
                myRequestRunnable.executionCount();
                if (requestMap.get(requestId) == null) {
                    requestMap.put(requestId, getRingSportStatusRunnable);
                    ControlBleTools.getInstance().getRingSportStatus(null);
                }
                break;
            case 192:
                // Unlike the other cases, id 192 sends nothing through ControlBleTools; it asks
                // the registered MusicCallBack to supply music info instead.
                if (getMusicInfoRunnable == null) {
                    getMusicInfoRunnable = new MyRequestRunnable(requestId);
                }
                myRequestRunnable = getMusicInfoRunnable;
                myRequestRunnable.executionCount();
                if (requestMap.get(requestId) == null) {
                    requestMap.put(requestId, getMusicInfoRunnable);
                    // The callback is read once into a local, so the null check and the call use
                    // the same reference.
                    MusicCallBack musicCallBack = CallBackUtils.musicCallBack;
                    // With no callback registered nothing is requested, yet the map entry and the
                    // timer are still set. Calls for 192 within the delay therefore stay
                    // suppressed. A retry from run() checks the callback again and reaches
                    // onRequestMusic if one has been set by then.
                    if (musicCallBack != null) {
                        musicCallBack.onRequestMusic();
                    }
                }
                break;


            // These settings cases share requestMap and the handler with the cases above. Every id
            // is distinct and every case has its own runnable, so their entries and timers never
            // collide.
            case 485:
                if (getSchoolModeRunnable == null) {
                    getSchoolModeRunnable = new MyRequestRunnable(requestId);
                }
                myRequestRunnable = getSchoolModeRunnable;
                myRequestRunnable.executionCount();
                if (requestMap.get(requestId) == null) {
                    requestMap.put(requestId, getSchoolModeRunnable);
                    ControlBleTools.getInstance().getSchoolMode(null);
                }
                break;
            case 231:
                if (getDoNotDisturbModeRunnable == null) {
                    getDoNotDisturbModeRunnable = new MyRequestRunnable(requestId);
                }
                myRequestRunnable = getDoNotDisturbModeRunnable;
                // This case bumps the counter like the others. A run for this id therefore
                // re-requests when more calls arrived while its timer was pending.
                myRequestRunnable.executionCount();
                if (requestMap.get(requestId) == null) {
                    requestMap.put(requestId, getDoNotDisturbModeRunnable);
                    ControlBleTools.getInstance().getDoNotDisturbMode(null);
                }
                break;
            case 210:
                if (getWristScreenRunnable == null) {
                    getWristScreenRunnable = new MyRequestRunnable(requestId);
                }
                myRequestRunnable = getWristScreenRunnable;
                myRequestRunnable.executionCount();
                if (requestMap.get(requestId) == null) {
                    requestMap.put(requestId, getWristScreenRunnable);
                    ControlBleTools.getInstance().getWristScreen(null);
                }
                break;
            case 497:
                if (getNotificationSettingsRunnable == null) {
                    getNotificationSettingsRunnable = new MyRequestRunnable(requestId);
                }
                myRequestRunnable = getNotificationSettingsRunnable;
                myRequestRunnable.executionCount();
                if (requestMap.get(requestId) == null) {
                    requestMap.put(requestId, getNotificationSettingsRunnable);
                    ControlBleTools.getInstance().getNotificationSettings(null);
                }
                break;

            case 482:
                if (getClassicBluetoothStateRunnable == null) {
                    getClassicBluetoothStateRunnable = new MyRequestRunnable(requestId);
                }
                myRequestRunnable = getClassicBluetoothStateRunnable;
                myRequestRunnable.executionCount();
                if (requestMap.get(requestId) == null) {
                    requestMap.put(requestId, getClassicBluetoothStateRunnable);
                    ControlBleTools.getInstance().getClassicBluetoothState(null);
                }
                break;
            case 249:
                if (getScreenSettingRunnable == null) {
                    getScreenSettingRunnable = new MyRequestRunnable(requestId);
                }
                myRequestRunnable = getScreenSettingRunnable;
                myRequestRunnable.executionCount();
                if (requestMap.get(requestId) == null) {
                    requestMap.put(requestId, getScreenSettingRunnable);
                    ControlBleTools.getInstance().getScreenSetting(null);
                }
                break;
            case 240:
                if (getOverlayScreenRunnable == null) {
                    getOverlayScreenRunnable = new MyRequestRunnable(requestId);
                }
                myRequestRunnable = getOverlayScreenRunnable;
                myRequestRunnable.executionCount();
                if (requestMap.get(requestId) == null) {
                    requestMap.put(requestId, getOverlayScreenRunnable);
                    ControlBleTools.getInstance().getOverlayScreen(null);
                }
                break;

            case 491:
                if (getSleepModeRunnable == null) {
                    getSleepModeRunnable = new MyRequestRunnable(requestId);
                }
                myRequestRunnable = getSleepModeRunnable;
                myRequestRunnable.executionCount();
                if (requestMap.get(requestId) == null) {
                    requestMap.put(requestId, getSleepModeRunnable);
                    ControlBleTools.getInstance().getSleepMode(null);
                }
                break;
            case 237:
                if (getPowerSavingRunnable == null) {
                    getPowerSavingRunnable = new MyRequestRunnable(requestId);
                }
                myRequestRunnable = getPowerSavingRunnable;
                myRequestRunnable.executionCount();
                if (requestMap.get(requestId) == null) {
                    requestMap.put(requestId, getPowerSavingRunnable);
                    ControlBleTools.getInstance().getPowerSaving(null);
                }
                break;
            case 503:
                if (getFindWearSettingsRunnable == null) {
                    getFindWearSettingsRunnable = new MyRequestRunnable(requestId);
                }
                myRequestRunnable = getFindWearSettingsRunnable;
                myRequestRunnable.executionCount();
                if (requestMap.get(requestId) == null) {
                    requestMap.put(requestId, getFindWearSettingsRunnable);
                    ControlBleTools.getInstance().getFindWearSettings(null);
                }
                break;
            case 243:
                if (getScreenDisplayRunnable == null) {
                    getScreenDisplayRunnable = new MyRequestRunnable(requestId);
                }
                myRequestRunnable = getScreenDisplayRunnable;
                myRequestRunnable.executionCount();
                if (requestMap.get(requestId) == null) {
                    requestMap.put(requestId, getScreenDisplayRunnable);
                    ControlBleTools.getInstance().getScreenDisplay(null);
                }
                break;
            case 464:
                if (getMotionRecognitionRunnable == null) {
                    getMotionRecognitionRunnable = new MyRequestRunnable(requestId);
                }
                myRequestRunnable = getMotionRecognitionRunnable;
                myRequestRunnable.executionCount();
                if (requestMap.get(requestId) == null) {
                    requestMap.put(requestId, getMotionRecognitionRunnable);
                    ControlBleTools.getInstance().getMotionRecognition(null);
                }
                break;
            case 246:
                if (getPhysiologicalCycleRunnable == null) {
                    getPhysiologicalCycleRunnable = new MyRequestRunnable(requestId);
                }
                myRequestRunnable = getPhysiologicalCycleRunnable;
                myRequestRunnable.executionCount();
                if (requestMap.get(requestId) == null) {
                    requestMap.put(requestId, getPhysiologicalCycleRunnable);
                    ControlBleTools.getInstance().getPhysiologicalCycle(null);
                }
                break;
            // The switch matches by value, so the order of the cases has no effect on which one
            // runs.
            case 736:
                if (getBreathingLightSettingsRunnable == null) {
                    getBreathingLightSettingsRunnable = new MyRequestRunnable(requestId);
                }
                myRequestRunnable = getBreathingLightSettingsRunnable;
                myRequestRunnable.executionCount();
                if (requestMap.get(requestId) == null) {
                    requestMap.put(requestId, getBreathingLightSettingsRunnable);
                    ControlBleTools.getInstance().getBreathingLightSettings(null);
                }
                break;
        }
        // Removing the pending post first restarts the timer instead of adding a second one, so
        // run() fires once, a full delay after the most recent call. With delay D and calls at 0
        // and D/2, run() fires at 1.5D rather than at both D and 1.5D. Without the removal, each
        // call would queue its own run().
        if (myRequestRunnable != null) {
            mRefDeviceSettingHandler.removeCallbacks(myRequestRunnable);
            // postDelayed takes milliseconds, so DELAYED_DEVICE_REF_SETTING is the quiet period in
            // milliseconds.
            mRefDeviceSettingHandler.postDelayed(myRequestRunnable, BleCommonAttributes.DELAYED_DEVICE_REF_SETTING);
        }
    }

    /**
     * 最新数据设置
     */
    public static class MyRequestRunnable implements Runnable {

        /**
         * The request id this runnable was created for; run() passes it back to deviceRefSetting
         * for the follow-up request.
         */
        private final int deviceRequestRefId;
        /**
         * Number of deviceRefSetting calls for this id since the last run(). It is incremented by
         * executionCount and reset to 0 only in run().
         */
        private int runCount = 0;

        public MyRequestRunnable(int deviceRequestRefId) {
            this.deviceRequestRefId = deviceRequestRefId;
        }

        /**
         * Every case calls this before its pending check, so the first call of a burst leaves the
         * count at 1.
         */
        public void executionCount() {
            runCount++;
        }

        @Override
        public void run() {
            // Scans for entries whose value is this very instance, compared with ==, instead of
            // removing by deviceRequestRefId. The matches are deleted through the iterator, which
            // the key-set view of ConcurrentHashMap supports. Since the cases store each runnable
            // only under its own id, at most that one entry goes, and the next call can send
            // again.
            Iterator<Integer> it = requestMap.keySet().iterator();
            while (it.hasNext()) {
                Integer id = it.next();
                if (requestMap.get(id) == this) {
                    it.remove();
                }
            }
            // Logs how many calls this burst collected before the decision below.
            BleLog.logDebug(TAG, "runCount:" + runCount);
            //等待期间又有请求时重新获取
            if (runCount > 1) {
                // Reset before re-entering deviceRefSetting, which counts that call as 1 and posts
                // a fresh timer. The next run() then sees 1 and stops, unless new calls arrive
                // during that second wait.
                runCount = 0;
                deviceRefSetting(deviceRequestRefId);
            } else {
                // Reset so the next burst starts counting from zero.
                runCount = 0;
            }
        }
    }


    /**
     * Maps the error code's numeric value, not the enum constant, onto SendCmdState; the numbers 1
     * to 4 each get their own state.
     */
    @SuppressWarnings("all")
    private static SendCmdState onResponseState(CommonProtos.SEErrorCode errorCode) {
        // Any number outside 1 to 4, including 0, leaves this UNKNOWN default in place.
        SendCmdState sendCmdState = SendCmdState.UNKNOWN;
        switch (errorCode.getNumber()) {
            case 1:
                sendCmdState = SendCmdState.NOT_SUPPORT;
                break;
            case 2:
                sendCmdState = SendCmdState.DEPENDENCY_NOT_READY;
                break;
            case 3:
                sendCmdState = SendCmdState.FAILED;
                break;
            case 4:
                sendCmdState = SendCmdState.PARAM_ERROR;
                break;
        }
        return sendCmdState;
    }


    /**
     * Being public and static, this one ContactLotBean reference is visible to all code in the
     * process, and any of that code can replace it.
     */
    public static ContactLotBean nativeContactLotBean;




    /**
     * 解析入口
     */
    public static void parsing(byte[] data) {
        // The handler is created on the first call and reused afterwards, and it is always bound
        // to the main looper, whatever thread calls parsing.
        if (switchMainHandler == null) {
            switchMainHandler = new Handler(Looper.getMainLooper());
        }
        // parsing returns at once, and the work happens later on the main thread inside
        // ValueParsingRunnable. Packets posted from one thread run in the order they were posted.
        switchMainHandler.post(new ValueParsingRunnable(data));
    }


}
