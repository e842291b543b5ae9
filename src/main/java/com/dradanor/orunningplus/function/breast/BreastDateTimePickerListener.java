/*
 * Click handler that opens a date picker on the breast detection screen. The chosen date goes to a
 * BreastDateSelectListener built with this listener's pickerType, so one class can serve several
 * date fields. Selection is limited to the range between the startDate and endDate calendars given
 * at construction.
 */
package com.dradanor.orunningplus.function.breast;

import android.view.View;
import android.view.ViewGroup;

import com.dradanor.orunningplus.view.pickerView.builder.TimePickerBuilder;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

import app.resources.StringResources;

public final class BreastDateTimePickerListener implements View.OnClickListener {
    public final BreastDetectionActivity activity;

    public final Calendar startDate;

    public final Calendar endDate;

    public final int pickerType;

    public BreastDateTimePickerListener(BreastDetectionActivity breastDetectionActivity, Calendar calendar, Calendar calendar2, int i2) {
        this.activity = breastDetectionActivity;
        this.startDate = calendar;
        this.endDate = calendar2;
        this.pickerType = i2;
    }

    @Override
    public final void onClick(View view) {
        BreastDetectionActivity breastDetectionActivity = this.activity;
        Calendar calendar = this.startDate;
        Calendar calendar2 = this.endDate;
        int i2 = this.pickerType;
        int i3 = BreastDetectionActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(breastDetectionActivity, "this$0");
        // The picker is attached to the activity's content view rather than shown as a dialog. Its
        // colours are read from the activity's dateTextColor, accentColor and icon colour at each
        // click. It does not scroll cyclically, closes on an outside touch and shows empty unit
        // labels.
        new TimePickerBuilder(breastDetectionActivity, new BreastDateSelectListener(i2, breastDetectionActivity)).setCancelText(breastDetectionActivity.getString(StringResources.button_cancel)).setSubmitText(breastDetectionActivity.getString(StringResources.ok)).setTitleSize(20).setTitleText(breastDetectionActivity.getString(StringResources.reminder_date)).setOutSideCancelable(true).isCyclic(false).setTitleColor(breastDetectionActivity.dateTextColor).setSubmitColor(breastDetectionActivity.getIconColor()).setCancelColor(breastDetectionActivity.getIconColor()).setTitleBgColor(breastDetectionActivity.accentColor).setBgColor(breastDetectionActivity.accentColor).setDecorView((ViewGroup) breastDetectionActivity.getWindow().getDecorView().findViewById(android.R.id.content)).setRangDate(calendar, calendar2).setLabel("", "", "", "", "", "").isCenterLabel(false).isDialog(false).setLayoutRes(breastDetectionActivity.accentColor, null).build().show();
    }
}
