/*
 * Turns a confirmed wheel position into the voice broadcast distance. The position indexes the
 * settings screen's frequency list, and that entry's text is parsed to an int for the preference.
 * The same text, with the screen's unit label added, goes on the frequency row.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.view.View;

import com.dradanor.orunningplus.databinding.ActivityMotionSettingsBinding;
import com.dradanor.orunningplus.utils.SharedPrefUtils;

/**
 * Confirm handler of the broadcast-frequency picker: stores the picked position + 1 (km) under
 * REPEAT_VOICE_DISTANCE and shows it with the unit label.
 */
public final class MotionFrequencySelectListener implements com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener {
    public final String title;

    public final MotionSettingsActivity activity;

    public MotionFrequencySelectListener(String title, MotionSettingsActivity activity) {
        this.title = title;
        this.activity = activity;
    }

    @Override
    public final void onOptionsSelect(int options1, int options2, int options3, View v) {
        String value = activity.frequencyOptions.get(options1);
        // Position 2 picks "3", so 3 is stored. The screen fills the list with "1" to "10", and
        // each of these parses.
        SharedPrefUtils.putValue(Integer.parseInt(value), "REPEAT_VOICE_DISTANCE");
        ((ActivityMotionSettingsBinding) activity.getMBind()).voice.frequencyText.setText(value + activity.unitLabel);
    }
}
