/*
 * Refreshes the goal area of the motion settings screen when a tab finishes switching. The tab
 * position decides which stored goal appears in the value text and which option list feeds the
 * data view. Positions other than 0, 1 and 2 leave both unchanged.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip;

public final  class MotionTabSelectedListener implements NavigationTabStrip.OnTabStripSelectedIndexListener {

    public final MotionSettingsActivity activity;

    public MotionTabSelectedListener(MotionSettingsActivity motionSettingsActivity) {
        this.activity = motionSettingsActivity;
    }

    @Override
    public final void onEndTabSelected(String str, int position) {
        MotionSettingsActivity motionSettingsActivity = this.activity;
        if (position == 0){
            // The stored distance is a float, so the default shows as "6.0".
            motionSettingsActivity.getMBind().goal.valueText.setText(String.valueOf(SharedPrefUtils.getFloat("VOICE_DISTANCE", 6.0f)));
            motionSettingsActivity.getMBind().goal.dataView.setData(motionSettingsActivity.distanceOptions);
        } else if (position == 1){
            int voiceTime = SharedPrefUtils.getInt("VOICE_TIME", 2400);
            // Worked example: the default 2400 gives 2400 / 60 = 40, shown as "00:40:00". Integer
            // division drops any remainder.
            motionSettingsActivity.getMBind().goal.valueText.setText("00:" + (voiceTime / 60) + ":00");
            motionSettingsActivity.getMBind().goal.dataView.setData(motionSettingsActivity.timeOptions);
        } else if (position == 2){
            motionSettingsActivity.getMBind().goal.valueText.setText(String.valueOf(SharedPrefUtils.getInt("VOICE_CALORIES", 600)));
            motionSettingsActivity.getMBind().goal.dataView.setData(motionSettingsActivity.caloriesOptions);
        }
    }
    /**
     * Nothing happens when a tab starts switching; only the end event updates the goal area.
     */
    @Override
    public final void onStartTabSelected(String str, int position) {
    }
}
