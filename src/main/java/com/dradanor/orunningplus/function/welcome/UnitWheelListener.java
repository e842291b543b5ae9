/*
 * Switches a measurement screen between metric and imperial when its unit wheel moves. It serves
 * the height fragment (variant 0), the running stride fragment (variant 1) or the walking stride
 * fragment (any other variant). Index 0 installs the metric whole-number and decimal lists on the
 * screen's two number wheels, and any other index installs the imperial pair. The index is then
 * stored as CURR_UNIT_HEIGHT, which the height and running stride wheel and click listeners read
 * to interpret the selected strings.
 */
package com.dradanor.orunningplus.function.welcome;

import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.function.goal.GoalUiHelper;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class UnitWheelListener implements OnItemSelectedListener {
    public final int variant;
    /**
     * Held as the base type and cast in onItemSelected to the type the variant implies, so a
     * mismatched variant and fragment throws ClassCastException.
     */
    public final BaseFragment fragment;
    /**
     * Metric whole-number entries, shown when the unit index is 0.
     */
    public final List numberList1;
    /**
     * Metric decimal entries, paired with numberList1.
     */
    public final List floatList1;
    /**
     * Imperial whole-number entries, used for any non-zero index.
     */
    public final List numberList2;
    /**
     * Imperial decimal entries, paired with numberList2.
     */
    public final List floatList2;

    public UnitWheelListener(BaseFragment baseFragment, List arrayList, List arrayList2, List arrayList3, List arrayList4, int i) {
        this.variant = i;
        fragment = baseFragment;
        numberList1 = arrayList;
        floatList1 = arrayList2;
        numberList2 = arrayList3;
        floatList2 = arrayList4;
    }

    @Override // com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener
    public final void onItemSelected(int i) {
        int variant = this.variant;
        List floatList2 = this.floatList2;
        BaseFragment baseFragment = this.fragment;
        List numberList2 = this.numberList2;
        List floatList1 = this.floatList1;
        List numberList1 = this.numberList1;
        switch (variant) {
            case 0: {
                HeightFragment heightFragment = (HeightFragment) baseFragment;
                int metricUnit = HeightFragment.METRIC_UNIT;
                Intrinsics.checkNotNullParameter(heightFragment, "this$0");
                Intrinsics.checkNotNullParameter(numberList1, "$numberList1");
                Intrinsics.checkNotNullParameter(floatList1, "$floatList1");
                Intrinsics.checkNotNullParameter(numberList2, "$numberList2");
                Intrinsics.checkNotNullParameter(floatList2, "$floatList2");
                // The whole-number wheel gets a fresh ArrayWheelAdapter directly, while the
                // decimal wheel goes through GoalUiHelper.setWheelAdapter.
                if (i == 0) {
                    heightFragment.getMBind().wheelHeight.setAdapter(new ArrayWheelAdapter(numberList1));
                    GoalUiHelper.setWheelAdapter(floatList1, heightFragment.getMBind().wheelDecimal);
                } else {
                    heightFragment.getMBind().wheelHeight.setAdapter(new ArrayWheelAdapter(numberList2));
                    GoalUiHelper.setWheelAdapter(floatList2, heightFragment.getMBind().wheelDecimal);
                }
                Lazy preferenceStore = SharedPrefUtils.preferenceStore;
                // Written after the adapters change. The fragment's stored strings are refreshed
                // only when the number wheels next report a selection, so until then they keep the
                // previous unit's text.
                SharedPrefUtils.putValue(i, "CURR_UNIT_HEIGHT");
                return;
            }
            case 1: {
                RunStrideFragment runStrideFragment = (RunStrideFragment) baseFragment;
                int defaultIndex = RunStrideFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(runStrideFragment, "this$0");
                Intrinsics.checkNotNullParameter(numberList1, "$numberList1");
                Intrinsics.checkNotNullParameter(floatList1, "$floatList1");
                Intrinsics.checkNotNullParameter(numberList2, "$numberList2");
                Intrinsics.checkNotNullParameter(floatList2, "$floatList2");
                // The same switch as the height case, applied to the stride screen's heightUnit
                // and decimal wheels.
                if (i == 0) {
                    runStrideFragment.getMBind().heightUnit.setAdapter(new ArrayWheelAdapter(numberList1));
                    GoalUiHelper.setWheelAdapter(floatList1, runStrideFragment.getMBind().decimal);
                } else {
                    runStrideFragment.getMBind().heightUnit.setAdapter(new ArrayWheelAdapter(numberList2));
                    GoalUiHelper.setWheelAdapter(floatList2, runStrideFragment.getMBind().decimal);
                }
                Lazy preferenceStore = SharedPrefUtils.preferenceStore;
                // Shares the key with the height screen, so choosing a unit here also changes how
                // the height wheels and height commit are read.
                SharedPrefUtils.putValue(i, "CURR_UNIT_HEIGHT");
                return;
            }
            default: {
                WalkStrideFragment walkStrideFragment = (WalkStrideFragment) baseFragment;
                int defaultValue = WalkStrideFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(walkStrideFragment, "this$0");
                Intrinsics.checkNotNullParameter(numberList1, "$numberList1");
                Intrinsics.checkNotNullParameter(floatList1, "$floatList1");
                Intrinsics.checkNotNullParameter(numberList2, "$numberList2");
                Intrinsics.checkNotNullParameter(floatList2, "$floatList2");
                // The walking stride screen uses the same list pairing and the same wheel names as
                // the running stride case.
                if (i == 0) {
                    walkStrideFragment.getMBind().heightUnit.setAdapter(new ArrayWheelAdapter(numberList1));
                    GoalUiHelper.setWheelAdapter(floatList1, walkStrideFragment.getMBind().decimal);
                } else {
                    walkStrideFragment.getMBind().heightUnit.setAdapter(new ArrayWheelAdapter(numberList2));
                    GoalUiHelper.setWheelAdapter(floatList2, walkStrideFragment.getMBind().decimal);
                }
                Lazy preferenceStore = SharedPrefUtils.preferenceStore;
                // The same key again, so a unit chosen on the walking screen also sets the unit
                // that the height and running stride listeners apply.
                SharedPrefUtils.putValue(i, "CURR_UNIT_HEIGHT");
                return;
            }
        }
    }
}
