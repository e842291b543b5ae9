/*
 * Holds the notification settings: whether notifications skip lighting the screen, the
 * phone-reminder vibration and ring modes, and the delayed-reminder switch. They are read from a
 * SENotificationSettings message or set directly.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.SettingMenuProtos;

import java.io.Serializable;

public class NotificationSettingsBean implements Serializable {

    public boolean noticeNotLightUp;   //   是否关闭通知点亮屏幕 ,默认不关闭
    public int phoneRemindVibrationMode;  // 手机找手机设置 振动模式
    public int phoneRemindRingMode;  //  响铃模式
    public boolean delayReminderSwitch;  //  延时提醒功能

    public NotificationSettingsBean() {
    }

    /**
     * Sets only the light-up flag; the other three fields stay at false or 0.
     */
    public NotificationSettingsBean(boolean noticeNotLightUp) {
        this.noticeNotLightUp = noticeNotLightUp;
    }

    /**
     * Each field is copied only when the message carries it, and absent fields keep the Java
     * defaults. For example, a message holding only the ring mode gives false, 0, that mode, and
     * false.
     */
    public NotificationSettingsBean(SettingMenuProtos.SENotificationSettings seNotificationSettings) {
        if (seNotificationSettings.hasNoticeNotLightUp()) {
            this.noticeNotLightUp = seNotificationSettings.getNoticeNotLightUp();
        }
        if (seNotificationSettings.hasPhoneRemindVibrationMode()) {
            this.phoneRemindVibrationMode = seNotificationSettings.getPhoneRemindVibrationMode();
        }
        if (seNotificationSettings.hasPhoneRemindRingMode()) {
            this.phoneRemindRingMode = seNotificationSettings.getPhoneRemindRingMode();
        }
        if (seNotificationSettings.hasNotificationDelayReminderSwitch()) {
            this.delayReminderSwitch = seNotificationSettings.getNotificationDelayReminderSwitch();
        }
    }

    @Override
    public String toString() {
        return "NotificationSettingsBean{" +
                "noticeNotLightUp=" + noticeNotLightUp +
                ", phoneRemindVibrationMode=" + phoneRemindVibrationMode +
                ", phoneRemindRingMode=" + phoneRemindRingMode +
                ", delayReminderSwitch=" + delayReminderSwitch +
                '}';
    }
}
