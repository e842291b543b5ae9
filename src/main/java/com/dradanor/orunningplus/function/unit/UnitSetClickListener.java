/*
 * Handles taps on the unit settings screen. The action code given at construction picks which
 * SharedPrefUtils key to write and which value to write, then the matching view is refreshed.
 * Codes 0 and 1 store 0 or 1 under "CURR_UNIT" and call updateUnitView. Code 2 stores 0 under
 * "CURR_UNIT_TEMP", and any other code stores 1 there, both calling updateTempUnitView.
 */
package com.dradanor.orunningplus.function.unit;

import android.view.View;

import com.dradanor.orunningplus.utils.SharedPrefUtils;

public final class UnitSetClickListener implements View.OnClickListener {
    public final int action;
    public final UnitSetActivity activity;

    public UnitSetClickListener(UnitSetActivity unitSetActivity, int i) {
        this.action = i;
        this.activity = unitSetActivity;
    }

    // 0/1: store distance unit 0/1, 2/default: store temperature unit 0/1
    @Override
    public final void onClick(View view) {
        // Boxed values are passed first to put, and the key comes second.
        Integer one = 1;
        Integer zero = 0;
        int i = this.action;
        UnitSetActivity unitSetActivity = this.activity;
        switch (i) {
            case 0:
                // The value is stored before the view refresh.
                SharedPrefUtils.put(zero, "CURR_UNIT");
                unitSetActivity.updateUnitView();
                return;
            case 1:
                SharedPrefUtils.put(one, "CURR_UNIT");
                unitSetActivity.updateUnitView();
                return;
            case 2:
                SharedPrefUtils.put(zero, "CURR_UNIT_TEMP");
                unitSetActivity.updateTempUnitView();
                return;
            // Any code other than 0–2, for example 3 or 7, stores 1 as the temperature unit.
            default:
                SharedPrefUtils.put(one, "CURR_UNIT_TEMP");
                unitSetActivity.updateTempUnitView();
                return;
        }
    }
}
