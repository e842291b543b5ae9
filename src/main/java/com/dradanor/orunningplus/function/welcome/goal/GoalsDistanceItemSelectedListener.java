/*
 * Selection listener for the distance-goal step, with two roles fixed by the constructor used.
 * Action 0 parses the chosen wheel label into the fragment's distanceGoal. Action 1 reacts to the
 * unit wheel: it refills the shared option list with 59 values, 1.0 to 30.0 in steps of 0.5,
 * either as given or divided by the mile factor. It then rebinds the distance wheel and saves the
 * chosen index as CURR_UNIT.
 */
package com.dradanor.orunningplus.function.welcome.goal;

import com.dradanor.orunningplus.function.goal.GoalUiHelper;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;

import kotlin.Lazy;
import kotlin.internal.ProgressionUtilKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class GoalsDistanceItemSelectedListener implements OnItemSelectedListener {
    public final int action;
    public final GoalsDistanceFragment fragment;
    public final List options;

    /**
     * Value form (action 0); only the argument order tells the two constructors apart.
     */
    public GoalsDistanceItemSelectedListener(GoalsDistanceFragment fragment, List options) {
        this.action = 0;
        this.fragment = fragment;
        this.options = options;
    }

    /**
     * Unit-switch form (action 1). Options must be the list the distance wheel shows, because it
     * is rewritten in place.
     */
    public GoalsDistanceItemSelectedListener(List options, GoalsDistanceFragment fragment) {
        this.action = 1;
        this.options = options;
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(int i) {
        int action = this.action;
        List options = this.options;
        GoalsDistanceFragment fragment = this.fragment;
        switch (action) {
            case 0:
                int none = GoalsDistanceFragment.NONE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(options, "$mOptionsItems1");
                String selected = (String) options.get(i);
                Float distance = null;
                if (selected != null) {
                    distance = Float.parseFloat(selected);
                } else {
                    distance = null;
                }

                // A null label fails here with an exception instead of storing null; a non-numeric
                // label has already thrown NumberFormatException in parseFloat.
                Intrinsics.checkNotNull(distance);
                fragment.distanceGoal = distance;
                return;
            default:
                none = GoalsDistanceFragment.NONE;
                Intrinsics.checkNotNullParameter(options, "$mOptionsItems1");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                options.clear();
                int end;
                int value;
                // Values run from 1.0 to 30.0 in steps of 0.5
                if (i == 0) {
                    // The last element of 10..300 step 5 is 300, so the loop covers tenths 10, 15,
                    // …, 300 and stops when value equals end exactly.
                    end = ProgressionUtilKt.getProgressionLastElement(10, 300, 5);
                    if (10 <= end) {
                        for (value = 10; true; value += 5) {
                            options.add(String.valueOf(value / 10.0F));
                            if (value == end) {
                                break;
                            }
                        }
                    }
                } else {
                    end = ProgressionUtilKt.getProgressionLastElement(10, 300, 5);
                    if (10 <= end) {
                        for (value = 10; true; value += 5) {
                            // Each value is divided by 0.6213712, e.g. 1.0 gives about 1.609 and
                            // 30.0 about 48.28; the labels are the raw float text, not rounded.
                            options.add(String.valueOf(value / 10.0F / 0.6213712F));
                            if (value == end) {
                                break;
                            }
                        }
                    }
                }

                GoalUiHelper.setWheelAdapter(options, fragment.getMBind().wheelDistance);
                Lazy prefs = SharedPrefUtils.preferenceStore;
                // The selected index itself is stored as the unit, so index 0 stores 0 and any
                // other index stores that number.
                SharedPrefUtils.putInt(i, "CURR_UNIT");
        }
    }
}
