/*
 * Handles taps on the GPS sport screen's tip area and settings entry, with the action chosen by
 * the index given at construction. Index 0 hides the tip layout. Index 1 shows or hides it
 * depending on the activity's device type. Any other index opens MotionSettingsActivity with
 * SETTINGS_TYPE 0.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.content.Intent;
import android.view.View;


import java.util.Objects;

public final class GpsSportClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; every value other than 0 and 1 opens the settings screen.
     */
    public final int action;
    public final GpsSportActivity activity;

    public GpsSportClickListener(GpsSportActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        GpsSportActivity activity = this.activity;
        switch (action) {
            case 0: {
                activity.getMBind().includeSportData.tipLayout.setVisibility(View.GONE);
                break;
            }
            case 1: {
                // The tip is not shown for YC and CRP devices
                if (!Objects.equals(activity.deviceType, "DEVICE_YC") && !Objects.equals(activity.deviceType, "DEVICE_CRP")) {
                    activity.getMBind().includeSportData.tipLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.getMBind().includeSportData.tipLayout.setVisibility(View.GONE);
                }
                break;
            }
            default: {
                Intent intent = new Intent(activity, MotionSettingsActivity.class);
                intent.putExtra("SETTINGS_TYPE", 0);
                activity.startActivity(intent);
                break;
            }
        }
    }
}
