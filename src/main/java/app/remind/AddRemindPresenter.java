/*
 * Holds the add-reminder editor's state (reminder type, one repeat flag per weekday, and the
 * chosen time) and updates the screen through view, which it casts to AddRemindActivity.
 * setReminderTime parses the hour and minute. On a "DEVICE_CRP" device it refuses a time one or
 * two minutes ahead of now, in the current hour, on a day that repeats, and shows a toast instead.
 * Otherwise it stores the time as "HH:MM" and shows it in tvTime. detachView clears view, so later
 * calls skip all UI work.
 */
package app.remind;

import app.callback.DeviceFeatures;
import kotlin.Lazy;
import app.dispatch.StringBuilderHelper;
import mvp.MvpPresenter;
import app.resources.StringResources;
import logging.Logger2;

import com.dradanor.orunningplus.databinding.ActivityAddRemindBinding;
import com.dradanor.orunningplus.function.main.remind.AddRemindActivity;
import com.dradanor.orunningplus.manager.UserDataRepository;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.TimeUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

/**
 * 添加提醒页面 Presenter
 */
public final class AddRemindPresenter implements MvpPresenter {

    public AddRemindView view;

    public final void setReminderTime(String hourStr, String minuteStr) {
        int hourInt = 0;
        int minInt = 0;
        // If either string is null, nothing is parsed, stored or shown.
        if (hourStr != null && minuteStr != null) {
            // A parse failure is logged and does not stop the method. If the hour fails, both
            // values stay 0; if only the minute fails, the hour keeps its parsed value and the
            // minute is 0.
            try {
                hourInt = Integer.parseInt(hourStr);
                minInt = Integer.parseInt(minuteStr);
            } catch (Exception ex) {
                String tag2 = LogConfig.LINE_SEPARATOR;
                Logger2.error(ex, "setReminderTime  ");
            }
            // 获取当前时间
            Date date = new Date();
            TimeUtils dateUtils = TimeUtils.dateUtils;
            // 获取当前时间小时
            int currHour = TimeUtils.getHour(date);
            // 获取当前时间分钟
            int currMin = TimeUtils.getMinute(date);
            // 获取当前星期序号
            int currWeekIndex = TimeUtils.getDayOfWeek(date) - 1;

            String tag = LogConfig.LINE_SEPARATOR;
            androidx.health.connect.client.records.b.t("currWeekIndex ", currWeekIndex);
            Logger2.log("isRepeatWed " + wednesday);
            Logger2.log("currHour " + currHour);
            Logger2.log("currMin " + currMin);
            Logger2.log("houtInt " + hourInt);
            androidx.health.connect.client.records.b.y(new StringBuilder("minInt "), minInt);

            // 当天是否开启了重复提醒
            boolean isSelectCurr;
            // Index 0 maps to saturday through 6 to friday; any other index counts as
            // not selected.
            switch (currWeekIndex) {
                case 0:
                    isSelectCurr = saturday == 1;
                    break;
                case 1:
                    isSelectCurr = sunday == 1;
                    break;
                case 2:
                    isSelectCurr = monday == 1;
                    break;
                case 3:
                    isSelectCurr = tuesday == 1;
                    break;
                case 4:
                    isSelectCurr = wednesday == 1;
                    break;
                case 5:
                    isSelectCurr = thursday == 1;
                    break;
                case 6:
                    isSelectCurr = friday == 1;
                    break;
                default:
                    isSelectCurr = false;

            }
            Logger2.log("isSelectCurr  " + isSelectCurr);

            // minDiff ignores the hour. At 08:58, choosing 08:59 gives 1, which can block, while
            // 09:00 gives -58 and is accepted even though it is two minutes ahead.
            int minDiff = minInt - currMin;
            Logger2.log("minInt-currMin<=2  " + (minDiff <= 2) + ")");
            Logger2.log("currHour==houtInt  " + (currHour == hourInt) + ")");

            // 所选时间比当前时间晚 1 到 2 分钟
            boolean isWithin5Min = minDiff >= 1 && minDiff < 3;

            if (isSelectCurr && isWithin5Min && currHour == hourInt) {
                Lazy holder = UserDataRepository.lazyInstance;
                if (DeviceFeatures.isDevice("DEVICE_CRP")) {
                    if (view != null) {
                        // The cast requires the attached view to be an AddRemindActivity; any
                        // other MvpView throws ClassCastException here and in the tvTime update.
                        AddRemindActivity activity = (AddRemindActivity) view;
                        String remainderTip = activity.getString(StringResources.remainder_tip);
                        Intrinsics.checkNotNullExpressionValue(remainderTip, "getString(RU.string.remainder_tip)");
                        activity.showToast(remainderTip);
                    }
                    // Returns without changing time, so the earlier value stays in place.
                    return;
                }
            }

            // Values are formatted as parsed, so hour 7 and minute 5 become "07:05".
            String hourFormat = String.format("%02d", hourInt);
            String minFormat = String.format("%02d", minInt);
            // time keeps the formatted value even when view is null, so a detached presenter still
            // records the choice.
            time = StringBuilderHelper.concat(hourFormat, ":", minFormat);


            if (view != null) {
                ((ActivityAddRemindBinding) ((AddRemindActivity) view).getMBind()).tvTime.setText(time);
            }
        }
    }

    /** The selected reminder type (3 sport by default; an edited reminder keeps its own). */
    public int type = 3;

    // ---- the editor's names: showReminderType for the type, repeatX for the day flags.

    public int getShowReminderType() {
        return type;
    }

    /**
     * These setters store values unchecked, and setReminderTime compares the day flags only with
     * 1, so 2 or -1 count the same as 0.
     */
    public void setShowReminderType(int value) {
        type = value;
    }

    public int getRepeatMonday() {
        return monday;
    }

    public void setRepeatMonday(int value) {
        monday = value;
    }

    public int getRepeatTuesday() {
        return tuesday;
    }

    public void setRepeatTuesday(int value) {
        tuesday = value;
    }

    public int getRepeatWednesday() {
        return wednesday;
    }

    public void setRepeatWednesday(int value) {
        wednesday = value;
    }

    public int getRepeatThursday() {
        return thursday;
    }

    public void setRepeatThursday(int value) {
        thursday = value;
    }

    public int getRepeatFriday() {
        return friday;
    }

    public void setRepeatFriday(int value) {
        friday = value;
    }

    public int getRepeatSaturday() {
        return saturday;
    }

    public void setRepeatSaturday(int value) {
        saturday = value;
    }

    public int getRepeatSunday() {
        return sunday;
    }

    public void setRepeatSunday(int value) {
        sunday = value;
    }

    /** The editor's name for setReminderTime. */
    public final void setRemindTime(String hourStr, String minuteStr) {
        setReminderTime(hourStr, minuteStr);
    }

    public int hour = 4;

    /**
     * 当前选中的完整时间字符串，格式为 "HH:MM"
     */
    public String time = "00:00";

    /**
     * 周一是否准备闹铃提醒，1 表示允许
     */
    public int monday;

    /**
     * 周二是否准备闹铃提醒，1 表示允许
     */
    public int tuesday;

    /**
     * 周三是否准备闹铃提醒，1 表示允许
     */
    public int wednesday;

    /**
     * 周四是否准备闹铃提醒，1 表示允许
     */
    public int thursday;

    /**
     * 周五是否准备闹铃提醒，1 表示允许
     */
    public int friday;

    /**
     * 周六是否准备闹铃提醒，1 表示允许
     */
    public int saturday;

    /**
     * 周日是否准备闹铃提醒，1 表示允许
     */
    public int sunday;

    @Override
    public final void detachView() {
        view = null;
    }
}
