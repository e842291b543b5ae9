/*
 * Wheel-selection listener for the stride step that copies the chosen label into the fragment as
 * text, which WalkStrideClickListener parses later. Action 0 serves the integer wheel and writes
 * integerPart; any other action serves the fraction wheel and writes decimalPart. Each instance
 * holds a metric list and an imperial list, and the CURR_UNIT_HEIGHT preference, read on every
 * selection, decides which list the index refers to.
 */
package com.dradanor.orunningplus.function.welcome;

import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class WalkStrideItemSelectedListener implements OnItemSelectedListener {
    public final int action;
    public final WalkStrideFragment fragment;
    /**
     * Metric list, used when CURR_UNIT_HEIGHT is 0.
     */
    public final List firstList;
    /**
     * Imperial list, used for any other CURR_UNIT_HEIGHT value.
     */
    public final List secondList;

    public WalkStrideItemSelectedListener(WalkStrideFragment fragment,
                                          ArrayList firstList,
                                          ArrayList secondList,
                                          int action) {
        this.action = action;
        this.fragment = fragment;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    public final void onItemSelected(int i) {
        int action = this.action;
        List secondList = this.secondList;
        List firstList = this.firstList;
        WalkStrideFragment fragment = this.fragment;
        switch (action) {
            case 0:
                int defaultValue = WalkStrideFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(firstList, "$numberList1");
                Intrinsics.checkNotNullParameter(secondList, "$numberList2");
                // The index is applied to whichever list matches the current unit, so it must be
                // in range for that list; an index past its end throws IndexOutOfBoundsException.
                if (SharedPrefUtils.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
                    fragment.integerPart = (String) firstList.get(i);
                } else {
                    fragment.integerPart = (String) secondList.get(i);
                }
                return;

            default:
                defaultValue = WalkStrideFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(firstList, "$floatList1");
                Intrinsics.checkNotNullParameter(secondList, "$floatList2");
                if (SharedPrefUtils.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
                    fragment.decimalPart = (String) firstList.get(i);
                } else {
                    fragment.decimalPart = (String) secondList.get(i);
                }
                return;
        }
    }
}
