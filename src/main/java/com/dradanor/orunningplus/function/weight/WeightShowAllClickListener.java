/*
 * Handles clicks on the screen listing all weight records. Type 0 toggles the activity's select
 * mode, switches the edit button label between save and edit, and pushes the mode into the
 * adapter. Any other type closes the activity.
 */
package com.dradanor.orunningplus.function.weight;

import android.view.View;

import app.resources.StringResources;


public final class WeightShowAllClickListener implements View.OnClickListener {
    public final int type;
    public final WeightShowAllActivity activity;


    public WeightShowAllClickListener(WeightShowAllActivity weightShowAllActivity, int i) {
        this.type = i;
        this.activity = weightShowAllActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        WeightShowAllActivity this_apply = this.activity;
        switch (i) {
            case 0:
                int i2 = WeightShowAllActivity.UNIT_KG;
                if (!this_apply.isSelectMode) {
                    this_apply.isSelectMode = true;
                    // While in select mode the button reads save; leaving the mode restores edit.
                    this_apply.getMBind().tvEdit.setText(this_apply.getString(StringResources.reminders_save));
                } else {
                    this_apply.isSelectMode = false;
                    this_apply.getMBind().tvEdit.setText(this_apply.getString(StringResources.reminders_edit));
                }
                WeightAllAdapter access$getWeightAdapter = this_apply.getWeightAdapter();
                boolean z = this_apply.isSelectMode;
                access$getWeightAdapter.editMode = z;
                // notifyDataSetChanged rebinds every row, so each row redraws with the new
                // editMode.
                access$getWeightAdapter.notifyDataSetChanged();
                return;
            default:
                int i3 = WeightShowAllActivity.UNIT_KG;
                this_apply.finish();
                return;
        }
    }
}
