/*
 * Records the height wheels' selections on the fragment as strings for HeightClickListener to
 * convert. Variant 0 serves the whole-number wheel and sets defaultHeight; any other variant
 * serves the decimal wheel and sets decimalSuffix. Each selection reads the CURR_UNIT_HEIGHT
 * preference at that moment. It takes the entry from the metric list when the preference is 0 and
 * from the imperial list otherwise.
 */
package com.dradanor.orunningplus.function.welcome;

import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class HeightWheelListener implements OnItemSelectedListener {
    public final int variant;
    public final HeightFragment fragment;
    /**
     * Entries used when the unit is 0; the incoming index must lie inside whichever list is
     * active, or get throws.
     */
    public final List metricList;
    /**
     * Entries used for every non-zero unit.
     */
    public final List imperialList;

    public HeightWheelListener(HeightFragment heightFragment, List arrayList, List arrayList2, int i) {
        variant = i;
        fragment = heightFragment;
        metricList = arrayList;
        imperialList = arrayList2;
    }

    @Override // com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener
    public final void onItemSelected(int i) {
        int variant = this.variant;
        List imperialList = this.imperialList;
        List metricList = this.metricList;
        HeightFragment heightFragment = this.fragment;
        switch (variant) {
            case 0: {
                int metricUnit = HeightFragment.METRIC_UNIT;
                Intrinsics.checkNotNullParameter(heightFragment, "this$0");
                Intrinsics.checkNotNullParameter(metricList, "$numberList1");
                Intrinsics.checkNotNullParameter(imperialList, "$numberList2");
                // Read on each selection rather than cached, so a unit switch made by
                // UnitWheelListener applies from the next scroll.
                if (SharedPrefUtils.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
                    heightFragment.defaultHeight = (String) metricList.get(i);
                    return;
                } else {
                    heightFragment.defaultHeight = (String) imperialList.get(i);
                    return;
                }
            }
            default: {
                int metricUnit = HeightFragment.METRIC_UNIT;
                Intrinsics.checkNotNullParameter(heightFragment, "this$0");
                Intrinsics.checkNotNullParameter(metricList, "$floatList1");
                Intrinsics.checkNotNullParameter(imperialList, "$floatList2");
                if (SharedPrefUtils.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
                    heightFragment.decimalSuffix = (String) metricList.get(i);
                    return;
                } else {
                    heightFragment.decimalSuffix = (String) imperialList.get(i);
                    return;
                }
            }
        }
    }
}
