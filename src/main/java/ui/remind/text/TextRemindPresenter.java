/*
 * Holds the fields of a text-reminder editor and checks a chosen time before keeping it.
 * setReminderTime parses the hour and minute and reads today's weekday from the clock. If today is
 * a selected repeat day and the time is 1 or 2 minutes ahead within the current hour on a device
 * with DEVICE_CRP, it shows a hint toast and leaves time unchanged. Otherwise it stores the time
 * as HH:mm and shows it in the attached view. That view must be an AddTextRemindActivity, since
 * both branches cast it to one.
 */
package ui.remind.text;

import app.callback.DeviceFeatures;
import app.resources.StringResources;

import com.dradanor.orunningplus.databinding.ActivityAddTextRemindBinding;
import com.dradanor.orunningplus.function.main.textRemind.AddTextRemindActivity;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.TimeUtils;


import java.util.Date;

import logging.Logger2;

import mvp.MvpPresenter;

public final class TextRemindPresenter implements MvpPresenter {

    public String customText;
    public String time;
    public int repeatSunday;
    public int repeatMonday;
    public int repeatTuesday;
    public int repeatWednesday;
    public int repeatThursday;
    public int repeatFriday;
    public int repeatSaturday;
    public int type;
    /** The repeat days as the editor and its listeners set them: 1 repeats on that day. */
    public int sunday;
    public int monday;
    public int tuesday;
    public int wednesday;
    public int thursday;
    public int friday;
    public int saturday;
    /**
     * Null after detachView; each use in setReminderTime checks for null first.
     */
    public TextRemindView view;

    public TextRemindPresenter() {
        this.type = 4;
        this.time = "00:00";
        this.customText = "";
    }

    @Override
    public final void detachView() {
        view = null;
    }

    // ---- the type and the time under the names the text reminder editor uses.

    public int getRemindType() {
        return type;
    }

    public void setRemindType(int value) {
        type = value;
    }

    /** The editor's names for the view it shows the time on and for the text. */
    public TextRemindView getRepeatTue() {
        return view;
    }

    public void setRepeatTue(TextRemindView value) {
        view = value;
    }

    public String getText() {
        return customText;
    }

    public void setText(String value) {
        customText = value;
    }

    public final void setRemindTime(String hourStr, String minuteStr) {
        setReminderTime(hourStr, minuteStr);
    }

    /**
     * Does nothing when either string is null. A parse failure is logged and the values parsed so
     * far are kept, so ("7", "x") gives hour 7 and minute 0, and ("x", "30") gives 0 and 0.
     */
    public final void setReminderTime(String houtStr, String minStr) {
        if (houtStr != null && minStr != null) {
            int houtInt = 0;
            int minInt = 0;
            try {
                houtInt = Integer.parseInt(houtStr);
                minInt = Integer.parseInt(minStr);
            } catch (Exception e) {
                String separator = LogConfig.LINE_SEPARATOR;
                Logger2.error(e, "setReminderTime  ");
            }
            Date date = new Date();
            TimeUtils dateUtils = TimeUtils.dateUtils;
            int currHour = TimeUtils.getHour(date);
            int currMin = TimeUtils.getMinute(date);
            boolean z = true;
            // This assumes TimeUtils numbers the days from Sunday as 1, so Sunday maps to 0 and
            // Saturday to 6, matching the switch cases below.
            int currWeekIndex = TimeUtils.getDayOfWeek(date) - 1;
            String separator2 = LogConfig.LINE_SEPARATOR;
            androidx.health.connect.client.records.b.t("currWeekIndex ", currWeekIndex);
            Logger2.debug("isRepeatWed " + thursday);
            Logger2.debug("currHour " + currHour);
            Logger2.debug("currMin " + currMin);
            Logger2.debug("houtInt " + houtInt);
            androidx.health.connect.client.records.b.y(new StringBuilder("minInt "), minInt);
            boolean isSelectCurr = false;
            // A weekday index outside 0 to 6 matches no case and leaves isSelectCurr false.
            switch (currWeekIndex) {
                case 0:
                    if (sunday != 1) {
                        z = false;
                    }
                    isSelectCurr = z;
                    break;
                case 1:
                    if (monday != 1) {
                        z = false;
                    }
                    isSelectCurr = z;
                    break;
                case 2:
                    if (tuesday != 1) {
                        z = false;
                    }
                    isSelectCurr = z;
                    break;
                case 3:
                    if (wednesday != 1) {
                        z = false;
                    }
                    isSelectCurr = z;
                    break;
                case 4:
                    if (thursday != 1) {
                        z = false;
                    }
                    isSelectCurr = z;
                    break;
                case 5:
                    if (friday != 1) {
                        z = false;
                    }
                    isSelectCurr = z;
                    break;
                case 6:
                    if (saturday != 1) {
                        z = false;
                    }
                    isSelectCurr = z;
                    break;
            }
            Logger2.debug("isSelectCurr  " + isSelectCurr);
            boolean z2 = true;
            boolean isNeedHint = false;
            // At 10:15, a chosen 10:16 or 10:17 gets the hint. A chosen 10:15, 10:18 or an earlier
            // minute is stored, and so is 11:00 chosen at 10:59, because the hours differ.
            if (minInt - currMin > 2) {
                z2 = false;
            }
            Logger2.debug("minInt-currMin<=2  " + z2 + ')');
            if (currHour == houtInt) {
                isNeedHint = true;
            }
            Logger2.debug("currHour==houtInt  " + isNeedHint + ')');
            // the hint applies only when the reminder is 1 or 2 minutes ahead
            if (isSelectCurr && z2 && minInt - currMin >= 1 && isNeedHint && DeviceFeatures.isSupported("DEVICE_CRP")) {
                TextRemindView mView = view;
                if (mView != null) {
                    AddTextRemindActivity activity = (AddTextRemindActivity) mView;
                    String string = activity.getString(StringResources.remainder_tip);
                    activity.showToast(string);
                    return;
                }
                return;
            }
            // Pads each part to two digits, so 7 and 5 give 07:05. Values outside 0-23 or 0-59 are
            // kept as given; 25 and 99 give 25:99.
            String format = String.format("%02d", Integer.valueOf(houtInt));
            String format2 = String.format("%02d", Integer.valueOf(minInt));
            StringBuilder sb3 = new StringBuilder();
            sb3.append(format);
            sb3.append(':');
            sb3.append(format2);
            time = sb3.toString();
            TextRemindView textRemindView = view;
            // The shown text follows time only while a view is attached.
            if (textRemindView != null) {
                ((ActivityAddTextRemindBinding) ((AddTextRemindActivity) textRemindView).getMBind()).tvTime.setText(time);
            }
        }
    }
}
