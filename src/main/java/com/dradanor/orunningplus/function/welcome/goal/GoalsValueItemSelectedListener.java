/*
 * Wheel listener shared by the calorie and step goal pages. The action code decides both which
 * fragment type the held BaseFragment is cast to and how the chosen label is parsed. Action 0
 * stores a float calorieGoal, and any other action stores an integer stepGoal.
 */
package com.dradanor.orunningplus.function.welcome.goal;

import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class GoalsValueItemSelectedListener implements OnItemSelectedListener {
    public final int action;
    public final BaseFragment fragment;
    public final List options;

    /**
     * The fragment must match the action: GoalsCaloricesFragment for 0 and GoalsStepFragment
     * otherwise, or the cast in onItemSelected throws ClassCastException.
     */
    public GoalsValueItemSelectedListener(BaseFragment fragment, List options, int action) {
        this.action = action;
        this.fragment = fragment;
        this.options = options;
    }

    @Override
    public final void onItemSelected(int i) {
        int action = this.action;
        List options = this.options;
        BaseFragment baseFragment = this.fragment;
        switch (action) {
            case 0: {
                GoalsCaloricesFragment caloriesFragment = (GoalsCaloricesFragment) baseFragment;
                String selected = (String) options.get(i);
                Float calories;
                if (selected != null) {
                    calories = Float.parseFloat(selected);
                } else {
                    calories = null;
                }

                // A null label stops here with an exception; otherwise a label such as "350" is
                // stored as 350.0.
                Intrinsics.checkNotNull(calories);
                caloriesFragment.calorieGoal = calories;
                return;
            }
            default: {
                GoalsStepFragment stepFragment = (GoalsStepFragment) baseFragment;
                String selected = (String) options.get(i);
                Integer steps;
                if (selected != null) {
                    // Parsing is integer-only, so "8000" gives 8000 while a label such as "8000.5"
                    // throws NumberFormatException.
                    steps = Integer.parseInt(selected);
                } else {
                    steps = null;
                }

                Intrinsics.checkNotNull(steps);
                stepFragment.stepGoal = steps;
            }
        }
    }
}
