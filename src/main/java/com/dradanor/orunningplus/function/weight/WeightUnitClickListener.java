/*
 * Handles clicks on the weight unit screen by the type given at construction. Types 0, 1 and 2
 * choose kg, lb or stone: each saves the choice through the activity, records it as currentUnit
 * and refreshes the unit views without closing. Type 3 confirms the choice. It writes the weight
 * unit and a general unit code to shared preferences, posts change events, tells a connected watch
 * controller whether the unit is metric, and closes. Any other type just closes.
 */
package com.dradanor.orunningplus.function.weight;

import app.dispatch.StringBuilderHelper;

import android.view.View;

import com.dradanor.orunningplus.manager.UserManager;
import com.dradanor.orunningplus.utils.SharedPrefUtils;

import kotlin.Lazy;

import event.EventMessage;

import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.dradanor.orunningplus.base.WatchDeviceController;

public final class WeightUnitClickListener implements View.OnClickListener {
    public final int type;
    public final WeightUnitActivity activity;


    public WeightUnitClickListener(WeightUnitActivity weightUnitActivity, int i) {
        this.type = i;
        this.activity = weightUnitActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        boolean z = true;
        WeightUnitActivity this_apply = this.activity;
        switch (i) {
            // The CURR_UNIT preference keys below are written only on confirm (type 3), not here.
            case 0:
                int i2 = WeightUnitActivity.UNIT_KG;
                this_apply.saveUnit(0);
                this_apply.currentUnit = 0;
                this_apply.updateUnitViews();
                return;
            case 1:
                int i3 = WeightUnitActivity.UNIT_KG;
                this_apply.saveUnit(1);
                this_apply.currentUnit = 1;
                this_apply.updateUnitViews();
                return;
            case 2:
                int i4 = WeightUnitActivity.UNIT_KG;
                this_apply.saveUnit(2);
                this_apply.currentUnit = 2;
                this_apply.updateUnitViews();
                return;
            case 3:
                int i5 = WeightUnitActivity.UNIT_KG;
                int i6 = this_apply.currentUnit;
                if (i6 == 0) {
                    SharedPrefUtils.putValue(0, "CURR_UNIT_WEIGHT");
                    SharedPrefUtils.putValue(0, "CURR_UNIT");
                } else if (i6 == 1) {
                    SharedPrefUtils.putValue(1, "CURR_UNIT_WEIGHT");
                    SharedPrefUtils.putValue(1, "CURR_UNIT");
                } else {
                    SharedPrefUtils.putValue(2, "CURR_UNIT_WEIGHT");
                    SharedPrefUtils.putValue(1, "CURR_UNIT");
                }
                // The events are posted after the preferences are written, so a subscriber that
                // reads them sees the new unit.
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("event_change_unit"));
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("update_type_weight"));
                StringBuilderHelper.postEvent("update_type_body_composition", org.greenrobot.eventbus.EventBus.getDefault());
                UserManager userManager = RealmUpdateManager.getUserManager();
                // The metric flag stays true only when CURR_UNIT is 0, which happens only when kg
                // was chosen.
                if (SharedPrefUtils.getInt("CURR_UNIT", 0) != 0) {
                    z = false;
                }
                WatchDeviceController watchDeviceController = userManager.getWatchDeviceController();
                // Without a watch controller no device is told, but the screen still closes.
                if (watchDeviceController != null) {
                    watchDeviceController.onMetricUnitChange(z);
                }
                this_apply.finish();
                return;
            default:
                int i7 = WeightUnitActivity.UNIT_KG;
                this_apply.finish();
                return;
        }
    }
}
