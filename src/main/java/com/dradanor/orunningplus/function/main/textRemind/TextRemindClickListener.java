/*
 * Handles the clicks on the add-text-reminder screen, with the index given at construction
 * choosing the action. Index 0 opens an hour and minute picker preset from the presenter's time.
 * Index 1 stores the reminder, syncs it and closes the screen, while indexes 2 to 7 and the
 * default each select one reminder type. The branches share state through the activity's selection
 * flags and its presenter. The save branch turns the presenter's type, time, custom text and
 * weekday values into a RemindTextModel. Those weekday values are set by TextRemindToggleListener,
 * so they must be current before index 1 is clicked.
 */
package com.dradanor.orunningplus.function.main.textRemind;

import android.view.View;
import android.view.ViewGroup;

import com.pelrorex.command.UiHelpers;
import com.dradanor.db.model.RemindTextModel;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.base.RemindSyncAction;
import com.dradanor.orunningplus.manager.ConnectionManager;
import com.dradanor.orunningplus.manager.UserDataRepository;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.TimeUtils;
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder;
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView;
import io.realm.kotlin.internal.RealmImpl;
import kotlin.jvm.internal.Intrinsics;
import ui.remind.text.TextRemindPresenter;
import ui.remind.text.TextRemindView;
import app.resources.StringResources;

import app.dispatch.StringBuilderHelper;
import kotlin.Lazy;
import app.db.DatabaseHolder;
import app.callback.DeviceFeatures;
import org.greenrobot.eventbus.EventBus;
import collections.ListUtils;
import logging.Logger2;
import io.realm.kotlin.Realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.text.StringsKt;

public final  class TextRemindClickListener implements View.OnClickListener {

    public final int index;

    public final AddTextRemindActivity activity;

    public TextRemindClickListener(AddTextRemindActivity addTextRemindActivity, int index) {
        this.index = index;
        this.activity = addTextRemindActivity;
    }

    @Override
    public final void onClick(View view) {
        OptionsPickerView optionsPickerView;
        int index = this.index;
        AddTextRemindActivity addTextRemindActivity = this.activity;
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter(addTextRemindActivity, "this$0");
                TextRemindPresenter presenter = addTextRemindActivity.getPresenter();

                // The loop runs 60 times. Every value goes to minutes and only 0 to 23 go to
                // hours, and values below 10 start from a "0" prefix. Values are passed in
                // ascending order from 0, which lets the parsed hour and minute below serve
                // directly as wheel positions.
                ArrayList hours = new ArrayList();
                ArrayList minutes = new ArrayList();
                for (int i = 0; i < 60; i += 1) {
                    UiHelpers.appendNumber(i > 9 ? new StringBuilder() : new StringBuilder("0"), i, minutes);
                    if (i < 24) {
                        UiHelpers.appendNumber(i > 9 ? new StringBuilder() : new StringBuilder("0"), i, hours);
                    }
                }
                String[] separators = new String[]{":"};
                // presenter.time must hold at least two colon-separated integers. For "08:30" the
                // parts are "08" and "30", which parse to 8 and 30 and become the preselected
                // positions.
                Collection parts = (Collection) StringsKt.split(presenter.time, separators, false, 0);
                String[] timeParts = (String[]) parts.toArray(new String[0]);
                Integer hourPosition = Integer.valueOf(timeParts[0].trim());
                Integer minPosition = Integer.valueOf(timeParts[1].trim());
                TextRemindView textRemindView = presenter.view;
                // When the presenter has no attached view, no picker is built and the click does
                // nothing.
                if (textRemindView != null) {
                    Intrinsics.checkNotNullExpressionValue(hourPosition, "hourPosition");
                    int intValue = hourPosition.intValue();
                    Intrinsics.checkNotNullExpressionValue(minPosition, "minPosition");

                    // The presenter's view must be an AddTextRemindActivity or this cast throws.
                    // The picker is built on that activity, not on the listener's own field.
                    AddTextRemindActivity remindActivity = (AddTextRemindActivity) textRemindView;

                    String title = remindActivity.getString(StringResources.sport_chart_time);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(RU.string.sport_chart_time)");
                    // The selection goes to TextRemindTimeSelectListener, which receives the same
                    // hour and minute lists that fill the wheels.
                    optionsPickerView = new OptionsPickerBuilder(remindActivity, new TextRemindTimeSelectListener(hours, minutes, remindActivity)).setTitleColor(remindActivity.secondaryColor).setSubmitColor(remindActivity.getIconColor()).setCancelColor(remindActivity.getIconColor()).setTitleText(title).setDecorView((ViewGroup)remindActivity.getWindow().getDecorView().findViewById(android.R.id.content)).setSubmitText(remindActivity.getString(StringResources.ok)).setCancelText(remindActivity.getString(StringResources.button_cancel)).setTitleBgColor(remindActivity.primaryColor).setBgColor(remindActivity.primaryColor).build();
                    optionsPickerView.setNPicker(hours, minutes, null);
                    optionsPickerView.setSelectOptions(intValue, minPosition.intValue());
                    optionsPickerView.show();
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(addTextRemindActivity, "this$0");
                // Custom text is copied into the presenter only while the custom type is selected,
                // and it is trimmed of surrounding whitespace. Otherwise the presenter keeps the
                // text it already holds.
                if (addTextRemindActivity.customizeSelected) {
                    TextRemindPresenter presenter2 = addTextRemindActivity.getPresenter();
                    String text = StringsKt.trim(addTextRemindActivity.getMBind().customizedText.getText().toString()).toString();
                    if (text != null) {
                        presenter2.customText = text;
                    }
                }
                TextRemindPresenter presenter3 = addTextRemindActivity.getPresenter();

                // The current time is read once, so the hour, minute and weekday all come from the
                // same instant.
                Date systemCurrent = new Date();
                TimeUtils dateUtils = TimeUtils.dateUtils;
                int currentHour = TimeUtils.getHour(systemCurrent);
                int currentMinute = TimeUtils.getMinute(systemCurrent);
                int weekDay;
                // weekDay becomes 1 when today's repeat value is set. Day index 0 checks saturday,
                // 1 sunday, 2 monday, and so on up to 6 friday; any other index gives 0.
                switch (TimeUtils.getDayOfWeek(systemCurrent)) {
                    case 0:
                        if (presenter3.saturday == 1) {
                            weekDay = 1;
                            break;
                        }
                        weekDay = 0;
                        break;
                    case 1:
                        if (presenter3.sunday == 1) {
                            weekDay = 1;
                            break;
                        }
                        weekDay = 0;
                        break;
                    case 2:
                        if (presenter3.monday == 1) {
                            weekDay = 1;
                            break;
                        }
                        weekDay = 0;
                        break;
                    case 3:
                        if (presenter3.tuesday == 1) {
                            weekDay = 1;
                            break;
                        }
                        weekDay = 0;
                        break;
                    case 4:
                        if (presenter3.wednesday == 1) {
                            weekDay = 1;
                            break;
                        }
                        weekDay = 0;
                        break;
                    case 5:
                        if (presenter3.thursday == 1) {
                            weekDay = 1;
                            break;
                        }
                        weekDay = 0;
                        break;
                    case 6:
                        if (presenter3.friday == 1) {
                            weekDay = 1;
                            break;
                        }
                        weekDay = 0;
                        break;
                    default:
                        weekDay = 0;
                        break;
                }
                // An empty time skips saving entirely, but the screen still closes below.
                if (!(presenter3.time.length() == 0)) {
                    String[] separators = new String[]{":"};
                    Collection parts = (Collection) StringsKt.split(presenter3.time, separators, false, 0);
                    String[] timeParts = (String[]) parts.toArray(new String[0]);
                    Integer startHour = Integer.valueOf(timeParts[0].trim());
                    Integer startMinute = Integer.valueOf(timeParts[1].trim());
                    saveBlock: {
                        // On a CRP device, a reminder due today within the next minutes only shows a tip and is not saved
                        if (weekDay != 0) {
                            // Worked example: at 8:10 a start of 8:12 gives minutesAhead 2, which
                            // falls in 1 to 2, so a matching device only gets the tip. A start of
                            // 8:13 gives 3 and is saved, and any start in a different hour passes
                            // this check and is saved.
                            int minutesAhead = startMinute.intValue() - currentMinute;
                            if (1 <= minutesAhead && minutesAhead < 3 && startHour != null && currentHour == startHour.intValue()) {
                                Lazy managerHolder = ConnectionManager.holder;
                                if (DeviceFeatures.isDevice("DEVICE_CRP")) {
                                    TextRemindView textRemindView = presenter3.view;
                                    if (textRemindView != null) {
                                        AddTextRemindActivity remindActivity = (AddTextRemindActivity) textRemindView;
                                        String tip = remindActivity.getString(StringResources.remainder_tip);
                                        Intrinsics.checkNotNullExpressionValue(tip, "getString(RU.string.remainder_tip)");
                                        remindActivity.showToast(tip);
                                    }
                                    // Leaving saveBlock skips both the database write and the
                                    // device sync, then falls through to finish().
                                    break saveBlock;
                                }
                            }
                        }
                        // The repeat string holds one digit per weekday, Monday first and Sunday
                        // seventh, each 1 or 0 from the presenter.
                        StringBuilder builder2 = new StringBuilder();
                        builder2.append(presenter3.monday);
                        builder2.append(presenter3.tuesday);
                        builder2.append(presenter3.wednesday);
                        builder2.append(presenter3.thursday);
                        builder2.append(presenter3.friday);
                        builder2.append(presenter3.saturday);
                        builder2.append(presenter3.sunday);
                        Lazy managerHolder = ConnectionManager.holder;
                        // The account value is compared by value with areEqual, so a null result
                        // takes the else path.
                        String deviceType = UiHelpers.getCurrentAccount();
                        // For the two listed account types, an eighth "0" is added only when
                        // Sunday is off; every other account always gets it. Example: Monday and
                        // Friday on gives "10001000". For a listed type with Sunday also on, the
                        // string stays at seven digits as "1000101".
                        if (Intrinsics.areEqual(deviceType, "DEVICE_MELRITEC") || Intrinsics.areEqual(deviceType, "DEVICE_FUNDO") ) {
                            if (presenter3.sunday != 1) {
                                builder2.append("0");
                            }
                        } else {
                            builder2.append("0");
                        }

                        // A new reminder starts open with the remind flag false. It is bound to
                        // the BLE address of the current device held by the user data repository.
                        RemindTextModel remindTextModel = new RemindTextModel();
                        remindTextModel.setBleMac(Logger2.getUserDataRepository().getDeviceInfo().getBleAddress());
                        remindTextModel.setRemind(false);
                        remindTextModel.setOpen(true);
                        String repeatString = builder2.toString();
                        Intrinsics.checkNotNullExpressionValue(repeatString, "repeatStr.toString()");
                        remindTextModel.setRepeat(repeatString);
                        // The type is the code stored by whichever type branch was tapped last;
                        // the hour and minute are the parsed start time.
                        remindTextModel.setType(presenter3.type);
                        Intrinsics.checkNotNullExpressionValue(startHour, "hour");
                        remindTextModel.setStartHour(startHour);
                        Intrinsics.checkNotNullExpressionValue(startMinute, "min");
                        remindTextModel.setStartMinute(startMinute);
                        remindTextModel.setCustomText(presenter3.customText);
                        String logTag = LogConfig.TAG;
                        Logger2.log("保存文本闹钟  " + remindTextModel);

                        Lazy repositoryHolder = UserDataRepository.lazyInstance;
                        UserDataRepository repository = Logger2.getUserDataRepository();
                        // The single model is wrapped in a list because the sync action takes a
                        // list of reminders.
                        List reminders = ListUtils.listOf(remindTextModel);
                        Realm db = DatabaseHolder.db;
                        // Writes the reminder through the database action first, then sends the
                        // text reminders to the watch and posts the alarm update event, so listeners
                        // see the stored row.
                        RemindSyncAction syncAction = new RemindSyncAction(reminders);
                        ((RealmImpl) db).o(syncAction);
                        ConnectionManager.getInstance().syncTextReminds();
                        StringBuilderHelper.post("UPDATE_TYPE_ALARM", EventBus.getDefault());
                    }
                }
                // Every path of this branch reaches this call, saved or not, so the screen closes
                // after any save attempt.
                addTextRemindActivity.finish();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(addTextRemindActivity, "this$0");
                // Each type branch acts only when its own flag is false, so tapping the type that
                // is already selected changes nothing. Otherwise it calls resetTypeIcons,
                // highlights its icon, sets its flag and stores its type code (3 here) in the
                // presenter.
                if (!addTextRemindActivity.sportSelected) {
                    addTextRemindActivity.resetTypeIcons();
                    addTextRemindActivity.getMBind().sportImg.setImageResource(DrawableIds2.type_sport_select);
                    addTextRemindActivity.sportSelected = true;
                    addTextRemindActivity.getPresenter().type = 3;
                }
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(addTextRemindActivity, "this$0");
                if (!addTextRemindActivity.sleepSelected) {
                    addTextRemindActivity.resetTypeIcons();
                    addTextRemindActivity.getMBind().sleepImg.setImageResource(DrawableIds2.type_sleep_select);
                    addTextRemindActivity.sleepSelected = true;
                    addTextRemindActivity.getPresenter().type = 6;
                }
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(addTextRemindActivity, "this$0");
                if (!addTextRemindActivity.eatSelected) {
                    addTextRemindActivity.resetTypeIcons();
                    addTextRemindActivity.getMBind().eatImg.setImageResource(DrawableIds2.type_eat_select);
                    addTextRemindActivity.eatSelected = true;
                    addTextRemindActivity.getPresenter().type = 4;
                }
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(addTextRemindActivity, "this$0");
                if (!addTextRemindActivity.medicineSelected) {
                    addTextRemindActivity.resetTypeIcons();
                    addTextRemindActivity.getMBind().medicineImg.setImageResource(DrawableIds2.type_medcine_select);
                    addTextRemindActivity.medicineSelected = true;
                    addTextRemindActivity.getPresenter().type = 5;
                }
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(addTextRemindActivity, "this$0");
                if (!addTextRemindActivity.wakeupSelected) {
                    addTextRemindActivity.resetTypeIcons();
                    addTextRemindActivity.getMBind().wakeupImg.setImageResource(DrawableIds2.type_wakeup_select);
                    addTextRemindActivity.wakeupSelected = true;
                    addTextRemindActivity.getPresenter().type = 1;
                }
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(addTextRemindActivity, "this$0");
                if (!addTextRemindActivity.meetingSelected) {
                    addTextRemindActivity.resetTypeIcons();
                    addTextRemindActivity.getMBind().meetingImg.setImageResource(DrawableIds2.type_meeting_select);
                    addTextRemindActivity.meetingSelected = true;
                    addTextRemindActivity.getPresenter().type = 2;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(addTextRemindActivity, "this$0");
                // The custom type stores code 7. It is the only branch that also shows the custom
                // text field, whose content the save branch reads.
                if (!addTextRemindActivity.customizeSelected) {
                    addTextRemindActivity.resetTypeIcons();
                    addTextRemindActivity.getMBind().customizeImg.setImageResource(DrawableIds2.type_customize_select);
                    addTextRemindActivity.customizeSelected = true;
                    addTextRemindActivity.getPresenter().type = 7;
                    addTextRemindActivity.getMBind().customizedLayout.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }
}
