/*
 * Click handler for the physiology goals settings screen, with one instance per control identified
 * by index. Index 0 closes the screen, index 1 opens the cycle reminder screen and marks the third
 * option selected, and index 2 and every other index choose between pregnancy and menstrual-cycle
 * mode. For those two the stored MENSTRUAL_CYCLE_SETTING decides: if it already holds the matching
 * mode (2 for pregnancy, 1 for cycle) the matching settings screen opens directly, otherwise a
 * confirmation dialog is shown whose listener switches the mode.
 */
package com.dradanor.orunningplus.function.womensHealth;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import app.resources.StringResources;

public final class PhysiologyGoalsClickListener implements View.OnClickListener {

    public final PhysiologyGoalsSettingActivity activity;
    public final int index;

    public PhysiologyGoalsClickListener(PhysiologyGoalsSettingActivity settingPhysiologyActivity, int index) {
        this.index = index;
        this.activity = settingPhysiologyActivity;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                //月经周期调整
                activity.startActivity(new Intent(this.activity, PhysiologyGoalsSettingRemindActivity.class));
                // All selected markers are hidden first, then sbVoice3 is shown and only
                // sbVoice3No hidden, so the third option alone looks chosen.
                activity.getMBind().sbVoice2.setVisibility(View.GONE);
                activity.getMBind().sbVoice3.setVisibility(View.GONE);
                activity.getMBind().sbVoice4.setVisibility(View.GONE);
                activity.getMBind().sbVoice3.setVisibility(View.VISIBLE);
                activity.getMBind().sbVoice2No.setVisibility(View.VISIBLE);
                activity.getMBind().sbVoice3No.setVisibility(View.GONE);
                activity.getMBind().sbVoice4No.setVisibility(View.VISIBLE);
                activity.getMBind().sbVoice3.setVisibility(View.VISIBLE);
                return;
            case 2:
                //孕期调整
                if (SharedPrefUtils.getInt("MENSTRUAL_CYCLE_SETTING", 0) == 2) {
                    activity.startActivity(new Intent(this.activity, PhysiologyGoalsSettingPregnancyActivity.class));
                } else {
                    CommonDialog commonDialog = activity.getDialog(activity, activity.getString(StringResources.womensHealth_setting_womensHealth), activity.getString(StringResources.pregnancy_alertPrompt));
                    activity.setDiologColor(commonDialog);
                    // The dialog is colored and given its listener before show(), so the first
                    // confirm or cancel is routed to PregnancyModeConfirmListener.
                    commonDialog.setOnClickBottomListener_2(new PregnancyModeConfirmListener(commonDialog, activity));
                    commonDialog.show();
                }
                return;
            default:
                //月经周期调整
                if (SharedPrefUtils.getInt("MENSTRUAL_CYCLE_SETTING", 0) == 1) {
                    activity.startActivity(new Intent(this.activity, PhysiologyGoalsSettingRemindActivity.class));
                } else {
                    CommonDialog commonDialog = activity.getDialog(activity, activity.getString(StringResources.womensHealth_setting_womensHealth), activity.getString(StringResources.cycleMenstrual_alertPrompt));
                    activity.setDiologColor(commonDialog);
                    commonDialog.setOnClickBottomListener_2(new MenstrualModeConfirmListener(commonDialog, activity));
                    commonDialog.show();
                }
                return;
        }
    }
}
