package com.dradanor.orunningplus.function.main.remind;

import android.view.View;

import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * Confirm handler of the reminder's hour/minute picker: the wheel positions index hourList
 * ("00".."23") and minuteList ("00".."59"), and the picked pair goes to the presenter's
 * setReminderTime, which checks it and shows it.
 */
public final class RemindTimeSelectListener implements OnOptionsSelectListener {
    public final List<String> hourList;

    public final List<String> minuteList;

    public final AddRemindActivity activity;

    public RemindTimeSelectListener(List<String> hourList, List<String> minuteList, AddRemindActivity activity) {
        this.hourList = hourList;
        this.minuteList = minuteList;
        this.activity = activity;
    }

    @Override
    public final void onOptionsSelect(int options1, int options2, int options3, View v) {
        activity.getPresenter().setReminderTime(hourList.get(options1), minuteList.get(options2));
    }
}
