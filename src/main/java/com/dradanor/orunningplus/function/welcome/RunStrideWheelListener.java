/*
 * Stores the running stride wheels' current entries on the fragment as strings for
 * RunStrideClickListener. Variant 0 is the whole-number wheel and sets defaultValue; any other
 * variant is the decimal wheel and sets decimalSuffix. The entry comes from the metric list when
 * CURR_UNIT_HEIGHT is 0 and from the imperial list otherwise. The preference is read afresh on
 * each selection.
 */
package com.dradanor.orunningplus.function.welcome;

import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class RunStrideWheelListener implements OnItemSelectedListener {
    public final int variant;
    public final RunStrideFragment fragment;
    /**
     * Entries for unit 0; the selected index must lie inside this list while that unit is active.
     */
    public final List metricList;
    /**
     * Entries for any non-zero unit, indexed the same way.
     */
    public final List imperialList;

    public RunStrideWheelListener(RunStrideFragment runStrideFragment, List arrayList, List arrayList2, int i) {
        variant = i;
        fragment = runStrideFragment;
        metricList = arrayList;
        imperialList = arrayList2;
    }

    @Override // com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener
    public final void onItemSelected(int i) {
        int variant = this.variant;
        List imperialList = this.imperialList;
        List metricList = this.metricList;
        RunStrideFragment runStrideFragment = this.fragment;
        switch (variant) {
            case 0: {
                int defaultIndex = RunStrideFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(runStrideFragment, "this$0");
                Intrinsics.checkNotNullParameter(metricList, "$numberList1");
                Intrinsics.checkNotNullParameter(imperialList, "$numberList2");
                // This is the same key the height screen uses, so a unit chosen on either screen
                // decides which list is read here.
                if (SharedPrefUtils.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
                    runStrideFragment.defaultValue = (String) metricList.get(i);
                    return;
                } else {
                    runStrideFragment.defaultValue = (String) imperialList.get(i);
                    return;
                }
            }
            default: {
                int defaultIndex = RunStrideFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(runStrideFragment, "this$0");
                Intrinsics.checkNotNullParameter(metricList, "$floatList1");
                Intrinsics.checkNotNullParameter(imperialList, "$floatList2");
                if (SharedPrefUtils.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
                    runStrideFragment.decimalSuffix = (String) metricList.get(i);
                    return;
                } else {
                    runStrideFragment.decimalSuffix = (String) imperialList.get(i);
                    return;
                }
            }
        }
    }
}
