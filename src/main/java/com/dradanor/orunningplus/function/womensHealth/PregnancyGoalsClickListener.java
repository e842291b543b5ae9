/*
 * Routes each click on the pregnancy goals settings screen to one branch, chosen by a case number
 * fixed when the listener is built, so one class serves many views. Cases 0 and 1 switch between
 * due-date mode and last-period mode: they store the choice under "STATION_PERIOD" and swap which
 * layouts show and which fields take input. Cases 2, 5 and 6 open date or time pickers whose
 * results come back through PregnancySettingListener or PickerOptionsSelectListener. The remaining
 * cases open other screens, toggle the reminder section, close the screen, or save the
 * menstruation model and close. Every branch reads and writes state held on the activity or in
 * shared preferences.
 */
package com.dradanor.orunningplus.function.womensHealth;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.advanced.PickerOptionsSelectListener;
import com.dradanor.orunningplus.manager.UserDataRepository;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder;
import com.dradanor.orunningplus.view.pickerView.builder.TimePickerBuilder;
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import app.task.UserInfoProvider;
import logging.Logger2;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import app.resources.StringResources;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * One instance is made per clickable view; caseId picks the branch in onClick, and the activity
 * supplies both the view binding and the fields each branch reads or changes.
 */
public final class PregnancyGoalsClickListener implements View.OnClickListener {
    /**
     * Values 0 to 8 each have their own branch; any other value falls to the default branch, which
     * saves the model and closes the screen.
     */
    public final int caseId;
    public final PhysiologyGoalsSettingPregnancyActivity activity;

    public PregnancyGoalsClickListener(PhysiologyGoalsSettingPregnancyActivity activity, int caseId) {
        super();
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Every branch first checks that activity is not null through Intrinsics.checkNotNullParameter, so a listener built
        // with a null activity fails on click, not at construction.
        switch (caseId) {
            // Due-date mode stores false under STATION_PERIOD, enables the due date field, and
            // hides the last-period and reminder sections. It also disables both last-period
            // fields and resets their text to the "none" string, so no stale last-period value
            // stays visible.
            case 0: {
                int marker = PhysiologyGoalsSettingPregnancyActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SharedPrefUtils.putValue(Boolean.FALSE, "STATION_PERIOD");
                activity.getMBind().dueDateText.setEnabled(true);
                activity.getMBind().dueDateModeView.setVisibility(View.VISIBLE);
                activity.getMBind().lastPeriodModeView.setVisibility(View.GONE);
                activity.getMBind().dueDateModeLayout.setVisibility(View.VISIBLE);
                activity.getMBind().lastPeriodModeLayout.setVisibility(View.GONE);
                activity.getMBind().reminderLayout.setVisibility(View.GONE);
                activity.getMBind().reminderTitleLayout.setVisibility(View.GONE);
                activity.getMBind().lastPeriodText.setEnabled(false);
                activity.getMBind().lastPeriodInfoText.setEnabled(false);
                TextView textView = activity.getMBind().lastPeriodText;
                int womensHealth_reminderNone = StringResources.womensHealth_reminderNone;
                OSportApplication.helper.getClass();
                String string = ApplicationHolder.getContext().getResources().getString(womensHealth_reminderNone);
                Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
                textView.setText(string);
                TextView textView1 = activity.getMBind().lastPeriodInfoText;
                int womensHealth_reminderNone1 = StringResources.womensHealth_reminderNone;
                String string1 = ApplicationHolder.getContext().getResources().getString(womensHealth_reminderNone1);
                Intrinsics.checkNotNullExpressionValue(string1, "getContext().resources.getString(id)");
                textView1.setText(string1);
                // The stored due date is in seconds, so it is multiplied by 1000 to give Date the
                // milliseconds it expects; for example, 1,700,000,000 s becomes 1,700,000,000,000
                // ms. A stored zero means no due date, and the field keeps its current text.
                long dueDate = Logger2.getUserDataRepository().getMenstruation().getDueDate();
                if (dueDate != 0L) {
                    final Date date = new Date(dueDate * 1000);
                    activity.getMBind().dueDateText.setText(activity.formatDate(date));
                }
                break;
            }
            // Last-period mode mirrors case 0: it stores true, shows the last-period and reminder
            // sections, and calls refreshDates before it enables the last-period fields. It then
            // clears the due date field to the "none" string through UserInfoProvider.setTextRes.
            case 1: {
                int marker = PhysiologyGoalsSettingPregnancyActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SharedPrefUtils.putValue(Boolean.TRUE, "STATION_PERIOD");
                activity.getMBind().dueDateText.setEnabled(false);
                activity.getMBind().dueDateModeView.setVisibility(View.GONE);
                activity.getMBind().lastPeriodModeView.setVisibility(View.VISIBLE);
                activity.getMBind().dueDateModeLayout.setVisibility(View.GONE);
                activity.getMBind().lastPeriodModeLayout.setVisibility(View.VISIBLE);
                activity.getMBind().reminderLayout.setVisibility(View.VISIBLE);
                activity.getMBind().reminderTitleLayout.setVisibility(View.VISIBLE);
                activity.refreshDates();
                activity.getMBind().lastPeriodText.setEnabled(true);
                activity.getMBind().lastPeriodInfoText.setEnabled(true);
                ThemeTextView themeTextView = activity.getMBind().dueDateText;
                int womensHealth_reminderNone = StringResources.womensHealth_reminderNone;
                UserInfoProvider.setTextRes(OSportApplication.helper, womensHealth_reminderNone, "getContext().resources.getString(id)", themeTextView);
                break;
            }
            case 2: {
                int marker = PhysiologyGoalsSettingPregnancyActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Date date = new Date(activity.menstruationModel.getDueDate() * 1000);
                // The due date can be picked from today up to one year ahead
                Calendar selectedDate = Calendar.getInstance();
                selectedDate.setTime(new Date());
                Calendar startDate = Calendar.getInstance();
                startDate.add(Calendar.YEAR, 1);
                Calendar endDate = Calendar.getInstance();
                // endDate is a copy of startDate, so the picker opens one year from today, at the
                // upper end of its range, rather than on today.
                endDate.setTime(startDate.getTime());
                // The picked date goes to PregnancySettingListener with case 1, which writes the
                // period dates and shows the stored due date again. The empty labels leave no unit
                // text beside the wheels.
                new TimePickerBuilder(activity, new PregnancySettingListener(activity, 1))
                        .setCancelText(activity.getString(StringResources.button_cancel))
                        .setSubmitText(activity.getString(StringResources.ok))
                        .setTitleSize(20)
                        .setTitleText(activity.getString(StringResources.womensHealth_setting_setDueDate))
                        .setOutSideCancelable(true)
                        .isCyclic(false)
                        .setTitleColor(activity.dateTextColor)
                        .setSubmitColor(activity.getIconColor())
                        .setCancelColor(activity.getIconColor())
                        .setTitleBgColor(activity.primaryColor)
                        .setBgColor(activity.primaryColor)
                        .setDate(endDate)
                        .setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content))
                        .setRangDate(selectedDate, startDate)
                        .setLabel("", "", "", "", "", "").isCenterLabel(false)
                        .isDialog(false)
                        .setLayoutRes(activity.primaryColor, null)
                        .build()
                        .show();
                break;
            }
            case 3: {
                int marker = PhysiologyGoalsSettingPregnancyActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startTo(PregnancyRemindActivity.class);
                break;
            }
            case 4: {
                int marker = PhysiologyGoalsSettingPregnancyActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            case 5: {
                int marker = PhysiologyGoalsSettingPregnancyActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The stored reminder hour and minute are passed straight to setSelectOptions as
                // wheel positions, so position n in hourList and minuteList must hold value n for
                // the right time to show as selected.
                activity.cycleLength = Logger2.getUserDataRepository().getMenstruation().getPregnancyEndHour();
                activity.selectedIndex = Logger2.getUserDataRepository().getMenstruation().getPregnancyEndMinute();
                String menstruation_setting_remindertime = activity.getString(StringResources.menstruation_setting_remindertime);
                Intrinsics.checkNotNullExpressionValue(menstruation_setting_remindertime, "getString(RU.string.mens…ion_setting_remindertime)");
                int interval = activity.interval;
                ArrayList hourList = activity.hourList;
                ArrayList minuteList = activity.minuteList;
                int cycleLength = activity.cycleLength;
                int selectedIndex = activity.selectedIndex;
                activity.getString(StringResources.time_unit_h);
                activity.getString(StringResources.minuteshort);
                // The chosen positions go to PickerOptionsSelectListener with case 2, together
                // with the interval and both lists, so it can turn the positions back into values.
                OptionsPickerView pickerView = new OptionsPickerBuilder(activity, new PickerOptionsSelectListener(interval, activity, hourList, minuteList, 2))
                        .setTitleColor(activity.dateTextColor)
                        .setSubmitColor(activity.getIconColor())
                        .setCancelColor(activity.getIconColor())
                        .setTitleText(menstruation_setting_remindertime)
                        .setSubmitText(activity.getString(StringResources.ok))
                        .setCancelText(activity.getString(StringResources.button_cancel))
                        .setSelectOptions(cycleLength, selectedIndex)
                        .setLabels(activity.hourUnit, activity.minuteUnit, null)
                        .isCenterLabel(true)
                        .setTextColorCenter(activity.getIconColor())
                        .setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content))
                        .setTitleBgColor(activity.primaryColor)
                        .setBgColor(activity.primaryColor)
                        .build();
                // setNPicker runs after build and gives the picker two independent wheels, hours
                // and minutes, with no third wheel.
                pickerView.setNPicker(hourList, minuteList, null);
                pickerView.show();
                break;
            }
            case 6: {
                int marker = PhysiologyGoalsSettingPregnancyActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The stored last-menstruation time is in seconds and is scaled to milliseconds,
                // so the picker opens on that saved date.
                Date lastDate = new Date(activity.menstruationModel.getPregnancyLastTimeMenstruation() * 1000);
                Date selectedDate = new Date();
                // The last menstruation can be picked within the past 280 days
                Calendar startDate = Calendar.getInstance();
                startDate.add(Calendar.DATE, -280);
                Calendar endDate = Calendar.getInstance();
                // endDate is now, so no date after today can be picked.
                endDate.setTime(selectedDate);
                Calendar selectedCalendar = Calendar.getInstance();
                selectedCalendar.setTime(lastDate);
                // The result goes to PregnancySettingListener with case 2, which takes its default
                // branch: it stores the pregnancy date and calls refreshDates.
                new TimePickerBuilder(activity, new PregnancySettingListener(activity, 2))
                        .setCancelText(activity.getString(StringResources.button_cancel))
                        .setSubmitText(activity.getString(StringResources.ok))
                        .setTitleSize(20)
                        .setTitleText(activity.getString(StringResources.menstruation_setting_lastmenstruation))
                        .setOutSideCancelable(true)
                        .isCyclic(false)
                        .setTitleColor(activity.dateTextColor)
                        .setSubmitColor(activity.getIconColor())
                        .setCancelColor(activity.getIconColor())
                        .setTitleBgColor(activity.primaryColor)
                        .setBgColor(activity.primaryColor)
                        .setDate(selectedCalendar)
                        .setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content))
                        .setRangDate(startDate, endDate)
                        .setLabel("", "", "", "", "", "").isCenterLabel(false)
                        .isDialog(false)
                        .setLayoutRes(activity.primaryColor, null)
                        .build()
                        .show();
                break;
            }
            case 7: {
                int marker = PhysiologyGoalsSettingPregnancyActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startTo(MenstruationIntPregnancyActivity.class);
                break;
            }
            case 8: {
                int marker = PhysiologyGoalsSettingPregnancyActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Each click flips the flag. When the flag is on, the reminder layout shows with
                // the women_down arrow; when it is off, the layout hides and women_up shows. The
                // new state is saved under "first_confinement_setting", so it lasts beyond this
                // screen.
                activity.isReminderEnabled = !activity.isReminderEnabled;
                int iconRes = activity.isReminderEnabled ? DrawableIds2.women_down : DrawableIds2.women_up;
                if (activity.isReminderEnabled) {
                    activity.getMBind().reminderLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.getMBind().reminderLayout.setVisibility(View.GONE);
                }
                activity.getMBind().reminderArrow.setImageResource(iconRes);
                SharedPrefUtils.putValue(activity.isReminderEnabled, "first_confinement_setting");
                break;
            }
            default: {
                int marker = PhysiologyGoalsSettingPregnancyActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The confirm path marks "first_notice" true, stores the pregnancy-setting flag,
                // and saves the in-memory menstruation model through the repository. It calls
                // finish() only after these writes.
                SharedPrefUtils.putValue(Boolean.TRUE, "first_notice");
                SharedPrefUtils.putValue(activity.isFirstPregnancySetting(), "first_pregnancy_setting");
                Logger2.getUserDataRepository().saveMenstruation(activity.menstruationModel);
                activity.finish();
            }
        }
    }
}
