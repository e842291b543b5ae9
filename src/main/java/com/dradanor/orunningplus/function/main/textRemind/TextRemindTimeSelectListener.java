package com.dradanor.orunningplus.function.main.textRemind;

import android.view.View;

import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * Confirm handler of the text reminder's hour/minute picker: the wheel positions index hours
 * ("00".."23") and minutes ("00".."59"), and the picked pair goes to the presenter's
 * setReminderTime, which checks it and shows it.
 */
public final class TextRemindTimeSelectListener implements OnOptionsSelectListener {
    public final List<String> hours;

    public final List<String> minutes;

    public final AddTextRemindActivity activity;

    public TextRemindTimeSelectListener(List<String> hours, List<String> minutes, AddTextRemindActivity activity) {
        this.hours = hours;
        this.minutes = minutes;
        this.activity = activity;
    }

    @Override
    public final void onOptionsSelect(int options1, int options2, int options3, View v) {
        activity.getPresenter().setReminderTime(hours.get(options1), minutes.get(options2));
    }
}
