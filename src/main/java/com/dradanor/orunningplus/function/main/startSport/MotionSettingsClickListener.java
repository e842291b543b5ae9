/*
 * Handles two clicks on the motion settings screen. The index given at construction decides which
 * one runs: index 0 opens a one-column picker for the broadcast frequency, and any other index
 * closes the activity. The picker takes its colours, unit label and option list from fields of the
 * activity. It hands the chosen row to MotionFrequencySelectListener together with the same title
 * text.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.view.View;
import android.view.ViewGroup;

import app.resources.StringResources;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder;
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView;
import kotlin.jvm.internal.Intrinsics;

public final  class MotionSettingsClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 opens the frequency picker and every other value finishes the
     * activity.
     */
    public final int index;

    public final MotionSettingsActivity activity;

    public MotionSettingsClickListener(MotionSettingsActivity motionSettingsActivity, int index) {
        this.index = index;
        this.activity = motionSettingsActivity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        MotionSettingsActivity motionSettingsActivity = this.activity;
        switch (index) {
            case 0: {
                int initFlag = MotionSettingsActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(motionSettingsActivity, "this$0");
                // The stored value is 1-based and the picker row is 0-based, so a stored 1 selects
                // row 0 through position - 1. That stored 1 is also the default when nothing has
                // been saved.
                int position = SharedPrefUtils.getInt("REPEAT_VOICE_DISTANCE", 1);
                String title = motionSettingsActivity.getString(StringResources.broadcast_frequency);
                Intrinsics.checkNotNullExpressionValue(title, "getString(RU.string.broadcast_frequency)");
                // The wheels are non-cyclic and only the first column gets a label. The picker is
                // attached to the activity's content view found from the window's decor view.
                OptionsPickerView pvRepeat = new OptionsPickerBuilder(motionSettingsActivity, new MotionFrequencySelectListener(title, motionSettingsActivity)).setTitleColor(motionSettingsActivity.secondaryColor).setSubmitColor(motionSettingsActivity.getIconColor()).setCancelColor(motionSettingsActivity.getIconColor()).setTitleText(title).setDecorView((ViewGroup)motionSettingsActivity.getWindow().getDecorView().findViewById(android.R.id.content)).setSelectOptions(position - 1).setCyclic(false, false, false).setSubmitText(motionSettingsActivity.getString(StringResources.ok)).setCancelText(motionSettingsActivity.getString(StringResources.button_cancel)).setLabels(motionSettingsActivity.unitLabel, null, null).setTitleBgColor(motionSettingsActivity.primaryColor).setBgColor(motionSettingsActivity.primaryColor).build();
                // The option list is loaded into the built picker before show(), so the wheel has
                // data when it first appears.
                pvRepeat.setNPicker(motionSettingsActivity.frequencyOptions, null, null);
                pvRepeat.show();
                return;
            }
            // Any index other than 0 lands here and only closes the screen.
            default: {
                int initFlag = MotionSettingsActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(motionSettingsActivity, "this$0");
                motionSettingsActivity.finish();
                return;
            }
        }
    }
}
