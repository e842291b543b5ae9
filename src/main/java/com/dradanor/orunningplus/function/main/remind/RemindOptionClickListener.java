/*
 * Handles the clicks on the add-reminder screen, chosen by the option index fixed at construction.
 * Option 0 opens an hour and minute picker preset from the presenter's "HH:mm" time. Option 1
 * turns the presenter's time, seven weekday flags and type code into a RemindModel, hands it to
 * the device controller, posts an alarm update event and closes the screen. The remaining options
 * select one of six reminder types. The presenter holds the state all branches share, so the type
 * and day choices made earlier are what option 1 saves.
 */
package com.dradanor.orunningplus.function.main.remind;

import android.view.View;
import android.view.ViewGroup;

import com.pelrorex.command.UiHelpers;
import com.dradanor.db.model.RemindModel;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.base.WatchDeviceController;
import com.dradanor.orunningplus.manager.UserDataRepository;
import com.dradanor.orunningplus.manager.UserManager;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.TimeUtils;
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder;
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView;

import org.greenrobot.eventbus.EventBus;

import collections.ListUtils;


import app.callback.DeviceFeatures;

import app.dispatch.StringBuilderHelper;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.text.StringsKt;

import logging.Logger2;

import app.remind.AddRemindPresenter;

import app.resources.StringResources;

public final class RemindOptionClickListener implements View.OnClickListener {
    public final int option;
    public final AddRemindActivity activity;

    public RemindOptionClickListener(AddRemindActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (option) {
            case 0: {
                final AddRemindActivity this$0 = activity;
                final int DEFAULT_VALUE = AddRemindActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Builds 24 hour labels and 60 minute labels, parses presenter.time and preselects
                // the matching wheel positions.
                AddRemindPresenter presenter = this$0.getPresenter();
                ArrayList hourList = new ArrayList();
                ArrayList minuteList = new ArrayList();
                // One loop fills both lists: minutes take every i from 0 to 59, hours only i below
                // 24; a builder preset with "0" is passed for i from 0 to 9 and an empty one
                // otherwise.
                for (int i = 0; i < 60; i++) {
                    UiHelpers.appendToList(i > 9 ? new StringBuilder() : new StringBuilder("0"), i, minuteList);
                    if (i < 24) {
                        UiHelpers.appendToList(i > 9 ? new StringBuilder() : new StringBuilder("0"), i, hourList);
                    }
                }
                // presenter.time must hold an hour and a minute separated by a colon: an empty or
                // colon-less value makes Integer.valueOf or the data[1] access throw. Example:
                // "07:30" gives hour 7 and minute 30.
                String[] data = (String[]) ((Collection) StringsKt.split(presenter.time, new String[]{":"}, false, 0)).toArray(new String[0]);
                Integer hourPosition = Integer.valueOf(data[0].trim());
                Integer minPosition = Integer.valueOf(data[1].trim());
                // Without an attached view no picker is shown and the click only parses the time.
                if (presenter.view != null) {
                    // Wheel positions equal the parsed values because list index i was built from
                    // value i, so 7 and 30 select the eighth hour and the thirty-first minute
                    // entry.
                    final int hourIndex = hourPosition.intValue();
                    final int minuteIndex = minPosition.intValue();
                    final AddRemindActivity $this$with = (AddRemindActivity)presenter.view;
                    String stringResource = $this$with.getString(StringResources.sport_chart_time);
                    Intrinsics.checkNotNullExpressionValue(stringResource, "getString(RU.string.sport_chart_time)");
                    // The selection is handed to RemindTimeSelectListener together with both label
                    // lists and the activity.
                    final OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder($this$with, new RemindTimeSelectListener(hourList, minuteList, $this$with));
                    optionsPickerBuilder.setTitleColor($this$with.dateTextColor);

                    optionsPickerBuilder.setSubmitColor($this$with.getIconColor());
                    optionsPickerBuilder.setCancelColor($this$with.getIconColor());
                    optionsPickerBuilder.setTitleText(stringResource);

                    // The picker is attached to the window's content view.
                    ViewGroup viewGroup = $this$with.getWindow().getDecorView().findViewById(android.R.id.content);
                    optionsPickerBuilder.setDecorView(viewGroup);

                    optionsPickerBuilder.setSubmitText($this$with.getString(StringResources.ok));
                    optionsPickerBuilder.setCancelText($this$with.getString(StringResources.button_cancel));
                    optionsPickerBuilder.setTitleBgColor($this$with.primaryColor);
                    optionsPickerBuilder.setBgColor($this$with.primaryColor);

                    final OptionsPickerView optionsPickerView =optionsPickerBuilder.build();
                    // No third option list is given, only hours and minutes.
                    optionsPickerView.setNPicker(hourList, minuteList, null);
                    optionsPickerView.setSelectOptions(hourIndex, minuteIndex);
                    optionsPickerView.show();
                }
                return;
            }
            case 1: {
                AddRemindActivity addRemindActivity = this.activity;
                int defaultValue = AddRemindActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addRemindActivity, "this$0");
                // Saves the reminder. The current time decides whether today is one of the
                // reminder's repeat days, which feeds the CRP check below.
                AddRemindPresenter addRemindPresenter = addRemindActivity.getPresenter();
                Date contain = new Date();
                TimeUtils dateUtils = TimeUtils.dateUtils;
                int currentHour = TimeUtils.getHour(contain);
                int currentMinute = TimeUtils.getMinute(contain);
                int repeatsToday = 0;
                // Day values are matched 0 for Sunday through 6 for Saturday; repeatsToday becomes
                // 1 only when today's presenter flag equals 1. Example: on day 3 with wednesday
                // set to 1, repeatsToday is 1; with wednesday 0 it stays 0.
                switch (TimeUtils.getDayOfWeek(contain)) {
                    case 6: {
                        if (addRemindPresenter.saturday != 1) break;
                        repeatsToday = 1;
                        break;
                    }
                    case 5: {
                        if (addRemindPresenter.friday != 1) break;
                        repeatsToday = 1;
                        break;
                    }
                    case 4: {
                        if (addRemindPresenter.thursday != 1) break;
                        repeatsToday = 1;
                        break;
                    }
                    case 3: {
                        if (addRemindPresenter.wednesday != 1) break;
                        repeatsToday = 1;
                        break;
                    }
                    case 2: {
                        if (addRemindPresenter.tuesday != 1) break;
                        repeatsToday = 1;
                        break;
                    }
                    case 1: {
                        if (addRemindPresenter.monday != 1) break;
                        repeatsToday = 1;
                        break;
                    }
                    case 0: {
                        if (addRemindPresenter.sunday != 1) break;
                        repeatsToday = 1;
                    }
                }
                String[] stringArray = null;
                Integer hour = null;
                Integer minute = null;
                // Holds only for a non-empty time; an empty time skips both the save and the tip,
                // and the activity still finishes below.
                if (!(addRemindPresenter.time.length() != 0 ? false : true)) {
                    stringArray = (String[]) ((Collection) StringsKt.split(addRemindPresenter.time, new String[]{":"}, false, 0)).toArray(new String[0]);
                    hour = Integer.valueOf(stringArray[0].trim());
                    // Worked example, now 10:15 on a repeat day on a CRP device: 10:16 and 10:17
                    // are refused, while 10:15, 10:18 and 11:16 are saved. At 10:59 the window is
                    // minutes 60 and 61, which never match, so nothing is refused.
                    minute = Integer.valueOf(stringArray[1].trim());
                    // On CRP devices a reminder repeating today and due within the next two minutes is not saved; a hint is shown instead.
                    if (repeatsToday == 0 || !(minute >= currentMinute + 1 && minute < currentMinute + 3) || currentHour != hour.intValue() || !DeviceFeatures.isDeviceType("DEVICE_CRP")) {
                        String repeat;
                        // The repeat string lists flags from Sunday to Saturday, one character each,
                        // as the list, the editor and the watch senders read it; all days set gives "1111111".
                        StringBuilder repeatStr = new StringBuilder();
                        repeatStr.append(addRemindPresenter.sunday);
                        repeatStr.append(addRemindPresenter.monday);
                        repeatStr.append(addRemindPresenter.tuesday);
                        repeatStr.append(addRemindPresenter.wednesday);
                        repeatStr.append(addRemindPresenter.thursday);
                        repeatStr.append(addRemindPresenter.friday);
                        repeatStr.append(addRemindPresenter.saturday);
                        Lazy configHolder = UserDataRepository.lazyInstance;
                        String deviceType = UiHelpers.getDeviceType();
                        // MelriTec and Fundo devices get an eighth "0" only when Monday is off;
                        // every other device type always gets it, so the string length depends on
                        // the device.
                        if (Intrinsics.areEqual(deviceType, "DEVICE_MELRITEC") || Intrinsics.areEqual(deviceType, "DEVICE_FUNDO")) {
                            // Example with only Monday set, "0100000": MelriTec and Fundo keep
                            // these seven characters, other types get "01000000"; with only Sunday
                            // set, "1000000" becomes "10000000" on every type.
                            if (addRemindPresenter.monday != 1) {
                                repeat = "0";
                                repeatStr.append(repeat);
                            }
                        } else {
                            repeat = "0";
                            repeatStr.append(repeat);
                        }
                        // Each new reminder is stored enabled (open true) with remind false, bound
                        // to the BLE address from the current device info, and carries the type
                        // code set by the type buttons.
                        RemindModel saveReminds = new RemindModel();
                        saveReminds.setBleMac(Logger2.getUserDataRepository().getDeviceInfo().getBleAddress());
                        saveReminds.setRemind(false);
                        saveReminds.setOpen(true);
                        repeat = repeatStr.toString();
                        Intrinsics.checkNotNullExpressionValue(repeat, "repeatStr.toString()");

                        saveReminds.setRepeat(repeat);
                        saveReminds.setType(addRemindPresenter.type);
                        saveReminds.setStartHour(hour);
                        saveReminds.setStartMinute(minute);
                        String lineSeparator = LogConfig.LINE_SEPARATOR;
                        Logger2.logInfo("保存闹钟  " + saveReminds);
                        Lazy userManager = UserManager.lazyInstance;
                        UserManager userManager2 = RealmUpdateManager.getUserManager();


                        // The single reminder is wrapped in a list; checkLocalReminds runs before
                        // saveReminds on that same list. With no device controller nothing is
                        // sent, yet the alarm update event below is still posted.
                        List reminds = ListUtils.listOf(saveReminds);
                        WatchDeviceController deviceController = userManager2.getDeviceController();
                        if(deviceController != null) {
                            deviceController.checkLocalReminds(reminds);
                            deviceController.saveReminds(reminds);
                        }
                        // Posted on the default EventBus whether or not a controller existed.
                        StringBuilderHelper.postUpdate("UPDATE_TYPE_ALARM", EventBus.getDefault());
                    } else {
                        // The refused reminder is not saved; the tip appears only if the presenter
                        // still has a view.
                        if (addRemindPresenter.view != null) {
                            AddRemindActivity remindView = (AddRemindActivity) addRemindPresenter.view;
                            String tip = remindView.getString(StringResources.remainder_tip);
                            Intrinsics.checkNotNullExpressionValue(tip, "getString(RU.string.remainder_tip)");
                            remindView.showToast(tip);
                        }
                    }
                }
                // Reached after a save, a refused save or an empty time, so the screen closes in
                // every case, right after the tip toast too.
                addRemindActivity.finish();
                return;
            }
            case 2: {
                final AddRemindActivity this$0 = activity;
                int DEFAULT_VALUE = AddRemindActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Cases 2 to 6 and default pick the reminder type. A tap on the already selected
                // type does nothing. Otherwise resetTypeSelection runs first, then this icon gets
                // its selected image, its flag is set and the type code goes to the presenter.
                // Codes: wakeup 1, meeting 2, sport 3, eat 4, medicine 5, sleep 6.
                if (!this$0.sportSelected) {
                    this$0.resetTypeSelection();
                    this$0.getMBind().imageSport.setImageResource(DrawableIds2.type_sport_select);
                    this$0.sportSelected = true;
                    // The code written here is what case 1 later stores through setType.
                    this$0.getPresenter().type = 3;
                }
                return;
            }
            case 3: {
                final AddRemindActivity this$0 = activity;
                int DEFAULT_VALUE = AddRemindActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (!this$0.sleepSelected) {
                    this$0.resetTypeSelection();
                    this$0.getMBind().imageSleep.setImageResource(DrawableIds2.type_sleep_select);
                    this$0.sleepSelected = true;
                    this$0.getPresenter().type = 6;
                }
                return;
            }
            case 4: {
                final AddRemindActivity this$0 = activity;
                int DEFAULT_VALUE = AddRemindActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (!this$0.eatSelected) {
                    this$0.resetTypeSelection();
                    this$0.getMBind().imageEat.setImageResource(DrawableIds2.type_eat_select);
                    this$0.eatSelected = true;
                    this$0.getPresenter().type = 4;
                }
                return;
            }
            case 5: {
                final AddRemindActivity this$0 = activity;
                int DEFAULT_VALUE = AddRemindActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (!this$0.medicineSelected) {
                    this$0.resetTypeSelection();
                    this$0.getMBind().imageMedicine.setImageResource(DrawableIds2.type_medcine_select);
                    this$0.medicineSelected = true;
                    this$0.getPresenter().type = 5;
                }
                return;
            }
            case 6: {
                final AddRemindActivity this$0 = activity;
                int DEFAULT_VALUE = AddRemindActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (!this$0.wakeupSelected) {
                    this$0.resetTypeSelection();
                    this$0.getMBind().imageWakeup.setImageResource(DrawableIds2.type_wakeup_select);
                    this$0.wakeupSelected = true;
                    this$0.getPresenter().type = 1;
                }
                return;
            }
            // Any option outside 0 to 6 selects the meeting type.
            default: {
                final AddRemindActivity this$0 = activity;
                int DEFAULT_VALUE = AddRemindActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (!this$0.meetingSelected) {
                    this$0.resetTypeSelection();
                    this$0.getMBind().imageMeeting.setImageResource(DrawableIds2.type_meeting_select);
                    this$0.meetingSelected = true;
                    this$0.getPresenter().type = 2;
                }
                return;
            }
        }
    }
}
