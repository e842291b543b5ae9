/*
 * Routes clicks on the period-reminder settings screen to one branch, chosen by the caseId fixed
 * at construction. Case 0 closes the screen and posts "event_change_menstrual_cycle". Case 1
 * stores the first-setting flags and saves the menstruation model before closing. Case 2 swaps to
 * the calendar screen, and case 4 opens the message reminder screen. Case 3 shows an
 * hour-and-minute picker whose result is handled by PickerOptionsSelectListener, and any other
 * value opens the introduction screen.
 */
package com.dradanor.orunningplus.function.womensHealth;

import android.view.View;
import android.view.ViewGroup;

import com.dradanor.orunningplus.function.advanced.PickerOptionsSelectListener;
import com.dradanor.orunningplus.manager.UserDataRepository;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder;
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView;

import app.dispatch.StringBuilderHelper;
import logging.Logger2;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import app.resources.StringResources;

import java.util.ArrayList;

public final class RemindGoalsClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 each have their own branch; any other value opens
     * MenstruationIntroducedActivity.
     */
    public final int caseId;
    public final PhysiologyGoalsSettingRemindActivity activity;

    public RemindGoalsClickListener(PhysiologyGoalsSettingRemindActivity activity, int caseId) {
        super();
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (caseId) {
            case 0: {
                int marker = PhysiologyGoalsSettingRemindActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                // finish() only asks for the activity to close, so the event is still posted
                // during this click, after the close has been requested.
                StringBuilderHelper.post("event_change_menstrual_cycle", EventBus.getDefault());
                break;
            }
            case 1: {
                int marker = PhysiologyGoalsSettingRemindActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Unlike case 0, this branch posts no change event. It marks "first_notice" true,
                // stores isFirstSetting under "first_womens_health_setting", saves the model, and
                // only then closes.
                SharedPrefUtils.putValue(Boolean.TRUE, "first_notice");
                SharedPrefUtils.putValue(activity.isFirstSetting, "first_womens_health_setting");
                Logger2.getUserDataRepository().saveMenstruation(activity.menstruationModel);

                activity.finish();
                break;
            }
            case 2: {
                int marker = PhysiologyGoalsSettingRemindActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The calendar screen is started before this one finishes, so it replaces this
                // screen rather than returning to it.
                activity.startTo(CalenderPhysiologyActivity.class);
                activity.finish();
                break;
            }
            case 3: {
                int marker = PhysiologyGoalsSettingRemindActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The stored end hour and minute become the picker's starting wheel positions
                // through setSelectOptions, so position n of hourItems and minuteItems must hold
                // value n.
                activity.reminderHour = Logger2.getUserDataRepository().getMenstruation().getEndHour();
                activity.reminderMinute = Logger2.getUserDataRepository().getMenstruation().getEndMinute();
                String menstruation_setting_remindertime = activity.getString(StringResources.menstruation_setting_remindertime);
                Intrinsics.checkNotNullExpressionValue(menstruation_setting_remindertime, "getString(RU.string.mens…ion_setting_remindertime)");
                int defaultIndex = activity.defaultIndex;
                ArrayList hourItems = activity.hourItems;
                ArrayList minuteItems = activity.minuteItems;
                int reminderHour = activity.reminderHour;
                int reminderMinute = activity.reminderMinute;
                activity.getString(StringResources.time_unit_h);
                activity.getString(StringResources.minuteshort);
                // Case 3 and defaultIndex tell PickerOptionsSelectListener which result path to
                // take and which lists to read the picked values from.
                OptionsPickerView pickerView = new OptionsPickerBuilder(activity, new PickerOptionsSelectListener(defaultIndex, activity, hourItems, minuteItems, 3))
                        .setTitleColor(activity.dateTextColor)
                        .setSubmitColor(activity.getIconColor())
                        .setCancelColor(activity.getIconColor())
                        .setTitleText(menstruation_setting_remindertime)
                        .setSubmitText(activity.getString(StringResources.ok))
                        .setCancelText(activity.getString(StringResources.button_cancel))
                        .setSelectOptions(reminderHour, reminderMinute).setLabels(activity.hourUnit, activity.minuteUnit, null)
                        .isCenterLabel(true)
                        .setTextColorCenter(activity.getIconColor())
                        .setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content))
                        .setTitleBgColor(activity.primaryColor)
                        .setBgColor(activity.primaryColor)
                        .build();
                // Two independent wheels are set after build; the null third list means there is
                // no third wheel.
                pickerView.setNPicker(hourItems, minuteItems, null);
                pickerView.show();
                break;
            }
            case 4: {
                int marker = PhysiologyGoalsSettingRemindActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startTo(MessageRemindActivity.class);
                break;
            }
            default: {
                int marker = PhysiologyGoalsSettingRemindActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startTo(MenstruationIntroducedActivity.class);
            }
        }
    }
}
