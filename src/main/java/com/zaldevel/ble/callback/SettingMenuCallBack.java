/*
 * Declares the listener that receives setting results, one method per setting, each given a bean,
 * a list or plain values, and holds the enums that turn the integer codes of those settings into
 * named constants. Every enum stores its code in a final int field set by its constructor, returns
 * it from a getter, and converts back with a static intToEnum. That method walks values() in
 * declaration order and returns the first constant whose code matches. When nothing matches,
 * intToEnum returns a fixed default constant chosen per enum rather than null or an exception, so
 * a caller cannot tell an unknown code from that default.
 */
package com.zaldevel.ble.callback;

import com.zaldevel.ble.bean.BodyTemperatureSettingBean;
import com.zaldevel.ble.bean.BreathingLightSettingsBean;
import com.zaldevel.ble.bean.ClassicBluetoothStateBean;
import com.zaldevel.ble.bean.ClockInfoBean;
import com.zaldevel.ble.bean.CommonReminderBean;
import com.zaldevel.ble.bean.ContinuousBloodOxygenSettingsBean;
import com.zaldevel.ble.bean.DoNotDisturbModeBean;
import com.zaldevel.ble.bean.EventInfoBean;
import com.zaldevel.ble.bean.FindWearSettingsBean;
import com.zaldevel.ble.bean.HeartRateMonitorBean;
import com.zaldevel.ble.bean.NotificationSettingsBean;
import com.zaldevel.ble.bean.PressureModeBean;
import com.zaldevel.ble.bean.SchedulerBean;
import com.zaldevel.ble.bean.SchoolBean;
import com.zaldevel.ble.bean.ScreenDisplayBean;
import com.zaldevel.ble.bean.ScreenSettingBean;
import com.zaldevel.ble.bean.SimpleSettingSummaryBean;
import com.zaldevel.ble.bean.SleepModeBean;
import com.zaldevel.ble.bean.SleepReminder;
import com.zaldevel.ble.bean.WorldClockBean;
import com.zaldevel.ble.bean.WristScreenBean;

import java.util.List;

/**
 * No method has a default body, so an implementer must define every one of them; the nested enums
 * are implicitly public and static, so they are used as SettingMenuCallBack.X without any
 * instance.
 */
public interface SettingMenuCallBack {

    /**
     * 简单设置功能回调
     *
     * @param simpleSettingSummaryBean
     */
    void onSimpleSettingResult(SimpleSettingSummaryBean simpleSettingSummaryBean);

    /**
     * 抬腕亮屏
     *
     * @param wristScreenBean
     */
    void onWristScreenResult(WristScreenBean wristScreenBean);

    /**
     * do_not_disturb_mode 请求获取回复包结果
     *
     * @param doNotDisturbModeBean
     */
    void onDoNotDisturbModeResult(DoNotDisturbModeBean doNotDisturbModeBean);

    /**
     * 通用提醒设置
     *
     * @param bean
     */
    void onSedentaryReminderResult(CommonReminderBean bean);

    /**
     * school_mode 请求获取回复包结果
     *
     * @param schoolBean
     */
    void onSchoolModeResult(SchoolBean schoolBean);

    /**
     * sleep_mode 请求获取回复包结果
     *
     * @param sleepModeBean
     */
    void onSleepModeResult(SleepModeBean sleepModeBean);

    /**
     * 通用提醒设置
     *
     * @param bean
     */
    void onHaveMealsReminderResult(CommonReminderBean bean);

    /**
     * 通用提醒设置
     *
     * @param bean
     */
    void onDrinkWaterReminderResult(CommonReminderBean bean);

    /**
     * 通用提醒设置
     *
     * @param bean
     */
    void onWashHandReminderResult(CommonReminderBean bean);

    /**
     * 通用提醒设置
     *
     * @param bean
     */
    void onMedicationReminderResult(CommonReminderBean bean);

    /**
     * breathing_light_settings 请求获取回复包结果
     *
     * @param breathingLightSettingsBean
     */
    void onBreathingLightSettings(BreathingLightSettingsBean breathingLightSettingsBean);

    /**
     * classic_bluetooth_state 请求获取回复包结果
     *
     * @param classicBluetoothStateBean
     */
    void onClassicBleStateSetting(ClassicBluetoothStateBean classicBluetoothStateBean);

    /**
     * continuous_blood_oxygen_settings 请求获取回复包结果
     *
     * @param continuousBloodOxygenSettingsBean
     */
    void onContinuousBloodOxygenSetting(ContinuousBloodOxygenSettingsBean continuousBloodOxygenSettingsBean);

    /**
     * 哄睡提醒
     *
     * @param sleepReminder
     */
    void onSleepReminder(SleepReminder sleepReminder);

    /**
     * 心率监测
     *
     * @param heartRateMonitorBean
     */
    void onHeartRateMonitorResult(HeartRateMonitorBean heartRateMonitorBean);

    /**
     * 体温测量模式
     *
     * @param bodyTemperatureSettingBean
     */
    void onBodyTemperatureSettingResult(BodyTemperatureSettingBean bodyTemperatureSettingBean);

    /**
     * 调度器
     *
     * @param schedulerBean
     */
    void onSchedulerResult(SchedulerBean schedulerBean);

    /**
     * 节电模式
     *
     * @param isAutomatic
     */
    void onPowerSavingResult(boolean isAutomatic);

    /**
     * 悬浮屏
     *
     * @param isSwitch
     */
    void onOverlayScreenResult(boolean isSwitch);

    /**
     * 压力测量模式
     *
     * @param pressureModeBean
     */
    void onPressureModeResult(PressureModeBean pressureModeBean);

    /**
     * 震动强度
     *
     * @param Intensity
     */
    void onVibrationResult(int Intensity);

    /**
     * 震动持续时间
     *
     * @param Duration
     */
    void onVibrationDurationResult(int Duration);

    /**
     * 快速眼动配置
     *
     * @param isAutomatic
     */
    void onRapidEyeMovementResult(boolean isAutomatic);

    /**
     * 事件日程
     *
     * @param eventInfos
     */
    void onEventInfoResult(List<EventInfoBean> eventInfos, int total);

    /**
     * 闹钟配置
     *
     * @param clockInfos
     */
    void onClockInfoResult(List<ClockInfoBean> clockInfos, int total);

    /**
     * 世界时钟
     *
     * @param list
     */
    void onWorldClockResult(List<WorldClockBean> list);

    /**
     * 运动识别
     *
     * @param isSwitch
     * @param isSupport
     */
    void onMotionRecognitionResult(boolean isSwitch, boolean isSupport);

    /**
     * 屏幕显示设置
     *
     * @param screenDisplayBean
     */
    void onScreenDisplayResult(ScreenDisplayBean screenDisplayBean);

    /**
     * 屏幕设置
     *
     * @param screenSettingBean
     */
    void onScreenSettingResult(ScreenSettingBean screenSettingBean);

    /**
     * 查找手环配置
     *
     * @param bean
     */
    void onFindWearSettings(FindWearSettingsBean bean);

    /**
     * 消息通知设置
     *
     * @param bean
     */
    void onNotificationSetting(NotificationSettingsBean bean);

    /**
     * 微光呼吸灯
     */
    enum BreathingLightType {
        /**
         * 充电灯
         */
        CHARGE(1),
        /**
         * 低电量
         */
        LOW_BATTERY(2),
        /**
         * 通话
         */
        CALL(3),
        /**
         * 短信
         */
        SMS(4),
        /**
         * WhatsApp
         */
        WHATSAPP(5),
        /**
         * Gmail
         */
        GMAIL(6),
        /**
         * Instagram
         */
        INSTAGRAM(7),
        /**
         * Snapchat
         */
        SNAPCHAT(8);

        /**
         * Codes run from 1 to 8 in declaration order; no constant here uses 0.
         */
        private final int type;

        /**
         * Enum constructors are implicitly private, so the only codes that exist are the ones
         * written in the constant list above.
         */
        BreathingLightType(int type) {
            this.type = type;
        }

        /**
         * Matches by exact int equality, so intToEnum(5) returns WHATSAPP after checking CHARGE
         * through SMS first; each call scans a fresh copy of the constants from values().
         */
        public static BreathingLightType intToEnum(int i) {
            for (BreathingLightType value : BreathingLightType.values()) {
                if (value.getType() == i) {
                    return value;
                }

            }
            // Codes outside 1 to 8, including 0, fall back to CHARGE, so a CHARGE result may mean
            // a real charge code or an unrecognized one.
            return CHARGE;
        }

        /**
         * Being final, the getter cannot be overridden by a constant-specific body, so it always
         * returns the code given to the constructor.
         */
        public final int getType() {
            return type;
        }
    }

    /**
     * 连续血氧模式
     */
    enum ContinuousBloodOxygenMode {
        /**
         * 自动模式
         */
        AUTO(0),
        /**
         * 关闭
         */
        OFF(1);

        /**
         * AUTO is 0 and OFF is 1, so code 1 means disabled, the reverse of a boolean on flag.
         */
        private final int mode;

        ContinuousBloodOxygenMode(int mode) {
            this.mode = mode;
        }

        /**
         * For example, intToEnum(0) gives AUTO and intToEnum(1) gives OFF.
         */
        public static ContinuousBloodOxygenMode intToEnum(int i) {
            for (ContinuousBloodOxygenMode value : ContinuousBloodOxygenMode.values()) {
                if (value.getMode() == i) {
                    return value;
                }

            }
            // Any other code, such as 2 or -1, is treated as OFF, so an unexpected value reads as
            // the setting being disabled.
            return OFF;
        }

        public final int getMode() {
            return mode;
        }
    }

    /**
     * 震动模式
     */
    enum VibrationMode {
        /**
         * 低级震动
         */
        Level_1(0),
        /**
         * 中级震动
         */
        Level_2(1),
        /**
         * 高级震动
         */
        Level_3(2);

        /**
         * Each Level_n carries code n - 1, so Level_1 is 0 and Level_3 is 2.
         */
        private final int mode;

        VibrationMode(int mode) {
            this.mode = mode;
        }

        /**
         * intToEnum(2) returns Level_3, not Level_2, because matching uses the stored code rather
         * than the digit in the name.
         */
        public static VibrationMode intToEnum(int i) {
            for (VibrationMode value : VibrationMode.values()) {
                if (value.getMode() == i) {
                    return value;
                }

            }
            // Codes above 2 or below 0 fall back to Level_1, the lowest level.
            return Level_1;
        }

        public final int getMode() {
            return mode;
        }
    }

    /**
     * 消息通知振动模式
     */
    enum NotificationSettingsVibrationMode {
        /**
         * 无振动
         */
        NO_VIBRATION(0x00),
        /**
         * 振动1鸣
         */
        VIBRATION_1(0x01),
        /**
         * 振动2鸣
         */
        VIBRATION_2(0x02),
        /**
         * 振动3鸣
         */
        VIBRATION_3(0x03),
        /**
         * A trailing comma before this semicolon is legal Java, so a constant can be added above
         * without editing the previous line.
         */
        ;

        /**
         * NO_VIBRATION is 0 and each VIBRATION_n carries code n, from 1 to 3.
         */
        private final int mode;

        NotificationSettingsVibrationMode(int mode) {
            this.mode = mode;
        }

        /**
         * Unknown codes give NO_VIBRATION.
         */
        public static NotificationSettingsVibrationMode intToEnum(int i) {
            // Comparison is exact on the full int, so a code with extra high bits such as 0x103
            // matches nothing even though its low byte is 3.
            for (NotificationSettingsVibrationMode value : NotificationSettingsVibrationMode.values()) {
                if (value.getMode() == i) {
                    return value;
                }
            }
            return NO_VIBRATION;
        }

        public final int getMode() {
            return mode;
        }
    }

    /**
     * 消息通知响铃模式
     */
    enum NotificationSettingsRingMode {
        /**
         * 不响铃
         */
        NO_RING(0x00),
        /**
         * 响铃1声
         */
        RING_1(0x01);

        /**
         * Only two codes exist here: 0 for NO_RING and 1 for RING_1.
         */
        private final int mode;

        NotificationSettingsRingMode(int mode) {
            this.mode = mode;
        }

        /**
         * Unknown codes give NO_RING.
         */
        public static NotificationSettingsRingMode intToEnum(int i) {
            // After conversion a caller cannot tell a real 0 from an unrecognized code such as 2,
            // since both come back as the same constant.
            for (NotificationSettingsRingMode value : NotificationSettingsRingMode.values()) {
                if (value.getMode() == i) {
                    return value;
                }
            }
            return NO_RING;
        }

        public final int getMode() {
            return mode;
        }
    }

    /**
     * 查找手环振动模式
     */
    enum FindWearSettingsVibrationMode {
        /**
         * 无振动
         */
        NO_VIBRATION(0x00),
        /**
         * 振动1鸣
         */
        VIBRATION_1(0x01),
        /**
         * 振动2鸣
         */
        VIBRATION_2(0x02),
        /**
         * 振动3鸣
         */
        VIBRATION_3(0x03);

        /**
         * Uses the same codes as NotificationSettingsVibrationMode but is a separate type, so
         * constants of the two enums are not interchangeable and must be converted through getMode
         * and intToEnum.
         */
        private final int mode;

        FindWearSettingsVibrationMode(int mode) {
            this.mode = mode;
        }

        /**
         * Unknown codes give NO_VIBRATION.
         */
        public static FindWearSettingsVibrationMode intToEnum(int i) {
            // intToEnum(1) returns VIBRATION_1; the loop stops at the first match, and no two
            // constants here share a code.
            for (FindWearSettingsVibrationMode value : FindWearSettingsVibrationMode.values()) {
                if (value.getMode() == i) {
                    return value;
                }
            }
            return NO_VIBRATION;
        }

        public final int getMode() {
            return mode;
        }
    }

    /**
     * 查找手环响铃模式
     */
    enum FindWearSettingsRingMode {
        /**
         * 不响铃
         */
        NO_RING(0x00),
        /**
         * 响铃1声
         */
        RING_1(0x01);

        /**
         * Same 0 and 1 codes as NotificationSettingsRingMode, but a distinct type.
         */
        private final int mode;

        FindWearSettingsRingMode(int mode) {
            this.mode = mode;
        }

        /**
         * Unknown codes give NO_RING.
         */
        public static FindWearSettingsRingMode intToEnum(int i) {
            for (FindWearSettingsRingMode value : FindWearSettingsRingMode.values()) {
                if (value.getMode() == i) {
                    return value;
                }
            }
            return NO_RING;
        }

        public final int getMode() {
            return mode;
        }
    }

    /**
     * 体温测量模式
     */
    enum BodyTemperatureMode {
        /**
         * 自动模式
         */
        AUTO(0),
        /**
         * 关闭
         */
        OFF(1);

        /**
         * AUTO is 0 and OFF is 1, the same codes as ContinuousBloodOxygenMode and HeartRateMode.
         */
        private final int mode;

        BodyTemperatureMode(int mode) {
            this.mode = mode;
        }

        public static BodyTemperatureMode intToEnum(int i) {
            for (BodyTemperatureMode value : BodyTemperatureMode.values()) {
                if (value.getMode() == i) {
                    return value;
                }

            }
            // Unmatched codes, for example 5, come back as OFF.
            return OFF;
        }

        public final int getMode() {
            return mode;
        }
    }

    /**
     * 持续心率模式
     */
    enum ContinuousHeartRateMode {
        /**
         * 全天候测量心率
         */
        ALL_DAY_HEART_RATE(0),
        /**
         * 智能心率
         */
        INTELLIGENT_HEART_RATE(1);

        /**
         * ALL_DAY_HEART_RATE is 0 and INTELLIGENT_HEART_RATE is 1.
         */
        private final int mode;

        ContinuousHeartRateMode(int mode) {
            this.mode = mode;
        }

        public static ContinuousHeartRateMode intToEnum(int i) {
            for (ContinuousHeartRateMode value : ContinuousHeartRateMode.values()) {
                if (value.getMode() == i) {
                    return value;
                }

            }
            // Unlike the AUTO/OFF enums, the fallback here is the code-0 constant, so an unknown
            // value such as 2 reads as all-day measurement rather than as off.
            return ALL_DAY_HEART_RATE;
        }

        public final int getMode() {
            return mode;
        }
    }

    /**
     * 心率模式
     */
    enum HeartRateMode {
        /**
         * 自动模式
         */
        AUTO(0),
        /**
         * 关闭
         */
        OFF(1);

        /**
         * AUTO is 0 and OFF is 1; the same two codes in ContinuousHeartRateMode name measurement
         * styles instead, so the two enums must not be mixed.
         */
        private final int mode;

        HeartRateMode(int mode) {
            this.mode = mode;
        }

        public static HeartRateMode intToEnum(int i) {
            for (HeartRateMode value : HeartRateMode.values()) {
                if (value.getMode() == i) {
                    return value;
                }

            }
            // Unrecognized codes fall back to OFF; for example, intToEnum(3) returns OFF.
            return OFF;
        }

        public final int getMode() {
            return mode;
        }
    }

    /**
     * 抬腕灵敏度
     */
    enum WristScreenSensitivityMode {
        /**
         * 低
         */
        SENSITIVITY_MODE_LOW(0),
        /**
         * 中
         */
        SENSITIVITY_MODE_MIDDLE(1),
        /**
         * 高
         */
        SENSITIVITY_MODE_HIGH(2),
        /**
         * The lone semicolon ends the constant list so that the field, constructor and methods can
         * follow.
         */
        ;

        /**
         * Codes rise with sensitivity: 0 is low, 1 is middle and 2 is high.
         */
        private final int mode;

        WristScreenSensitivityMode(int mode) {
            this.mode = mode;
        }

        public static WristScreenSensitivityMode intToEnum(int i) {
            for (WristScreenSensitivityMode value : WristScreenSensitivityMode.values()) {
                if (value.getMode() == i) {
                    return value;
                }

            }
            // A code of 3 or higher, or a negative one, falls back to the lowest sensitivity.
            return SENSITIVITY_MODE_LOW;
        }

        public final int getMode() {
            return mode;
        }
    }

    /**
     * 抬腕亮屏模式
     */
    enum WristScreenTimingMode {
        /**
         * 全天开启
         */
        ALL_DAY_ON(0),
        /**
         * 定时开启
         */
        TIMED_ON(1),
        /**
         * 全天关闭
         */
        ALL_DAY_OFF(2),
        /**
         * 智能开启
         */
        SMART_ON(3),
        ;

        /**
         * Codes 0 to 3 follow declaration order: all day on, timed, all day off, smart.
         */
        private final int mode;

        WristScreenTimingMode(int mode) {
            this.mode = mode;
        }

        public static WristScreenTimingMode intToEnum(int i) {
            for (WristScreenTimingMode value : WristScreenTimingMode.values()) {
                if (value.getMode() == i) {
                    return value;
                }

            }
            // Unknown codes such as -1 or 4 fall back to ALL_DAY_ON, the code-0 constant.
            return ALL_DAY_ON;
        }

        public final int getMode() {
            return mode;
        }
    }

    /**
     * 屏幕显示模式
     */
    enum ScreenDisplayTimingMode {
        /**
         * 全天开启
         */
        ALL_DAY_ON(0),
        /**
         * 定时开启
         */
        TIMED_ON(1),
        /**
         * 全天关闭
         */
        ALL_DAY_OFF(2),
        /**
         * 智能开启
         */
        SMART_ON(3),
        ;

        /**
         * Same four codes in the same order as WristScreenTimingMode, but a separate type, so
         * values pass between the two only through getMode and intToEnum.
         */
        private final int mode;

        ScreenDisplayTimingMode(int mode) {
            this.mode = mode;
        }

        public static ScreenDisplayTimingMode intToEnum(int i) {
            for (ScreenDisplayTimingMode value : ScreenDisplayTimingMode.values()) {
                if (value.getMode() == i) {
                    return value;
                }

            }
            // An unmatched code, for example 7, gives ALL_DAY_ON.
            return ALL_DAY_ON;
        }

        public final int getMode() {
            return mode;
        }
    }
}
