/*
 * Wheel-selection listener for the weight step of the welcome flow. Actions 0 and 1 store the
 * picked whole-number and fraction labels on the fragment as defaultWeight and decimalSuffix.
 * Action 2, set by the two-argument constructor, reacts to the unit wheel: it refills the weight
 * option list in kilograms or pounds, saves the unit to preferences and rebinds the weight wheel.
 */
package com.dradanor.orunningplus.function.welcome;

import com.dradanor.orunningplus.function.goal.GoalUiHelper;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class WeightItemSelectedListener implements OnItemSelectedListener {
    public final int action;
    public final WeightFragment fragment;
    public final List options;

    public WeightItemSelectedListener(int action, WeightFragment fragment, List options) {
        this.action = action;
        this.fragment = fragment;
        this.options = options;
    }

    /**
     * Unit-switch form. Options must be the same mutable list the weight wheel shows, because it
     * is cleared and refilled in place.
     */
    public WeightItemSelectedListener(List options, WeightFragment fragment) {
        this.action = 2;
        this.options = options;
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(int i) {
        int action = this.action;
        List options = this.options;
        WeightFragment fragment = this.fragment;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(options, "$mOptionsItems1");
                fragment.defaultWeight = String.valueOf(options.get(i));
                return;

            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(options, "$mOptionsItems2");
                fragment.decimalSuffix = String.valueOf(options.get(i));
                return;

            default:
                Intrinsics.checkNotNullParameter(options, "$mOptionsItems1");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                options.clear();
                // Index 0 means kilograms: labels 15 to 200, with both unit preferences set to 0.
                if (i == 0) {
                    for (int index = 15; index < 201; index++) {
                        options.add(String.valueOf(index));
                    }
                    Lazy prefs = SharedPrefUtils.preferenceStore;
                    SharedPrefUtils.putInt(0, "CURR_UNIT");
                    SharedPrefUtils.putInt(0, "CURR_UNIT_WEIGHT");
                } else {
                    // Same kilogram range expressed in pounds
                    for (int index = 15; index < 201; index++) {
                        // Each kilogram value is divided by the pound factor and truncated, e.g.
                        // 15 / 0.45359236 ≈ 33.07 becomes "33" and 200 gives "440".
                        options.add(String.valueOf((int) (index / 0.45359236F)));
                    }
                    Lazy prefs = SharedPrefUtils.preferenceStore;
                    SharedPrefUtils.putInt(1, "CURR_UNIT");
                    SharedPrefUtils.putInt(1, "CURR_UNIT_WEIGHT");
                }
                // Both lists hold 186 entries, one per kilogram value, so the pound list lines up
                // with the kilogram list index for index.
                GoalUiHelper.setWheelAdapter(options, fragment.getMBind().wheelWeight);
                return;
        }
    }
}
