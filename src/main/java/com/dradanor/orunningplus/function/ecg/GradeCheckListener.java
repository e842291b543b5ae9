/*
 * Maps the five grade radio buttons to a pair of calibration values on CalibrationActivity. Each
 * check change writes pendingValue and calibrationStep together.
 */
package com.dradanor.orunningplus.function.ecg;

import android.widget.RadioGroup;

import com.dradanor.orunningplus.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class GradeCheckListener implements RadioGroup.OnCheckedChangeListener{

    public final CalibrationActivity activity;

    public GradeCheckListener(CalibrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int i = CalibrationActivity.INITIAL_VALUE;
        CalibrationActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // For example, checking grade 3 sets pendingValue to 120 and calibrationStep to 80. Grades
        // 2 and 3 share the same step and differ only in pendingValue.
        if (checkedId == ViewIds.rbtn_grade1) {
            activity.pendingValue = 90;
            activity.calibrationStep = 70;
        } else if (checkedId == ViewIds.rbtn_grade2) {
            activity.pendingValue = 100;
            activity.calibrationStep = 80;
        } else if (checkedId == ViewIds.rbtn_grade3) {
            activity.pendingValue = 120;
            activity.calibrationStep = 80;
        } else if (checkedId == ViewIds.rbtn_grade4) {
            activity.pendingValue = 130;
            activity.calibrationStep = 90;
        } else if (checkedId == ViewIds.rbtn_grade5) {
            // Any other checked id leaves both values as they were, including -1 when the group is
            // cleared.
            activity.pendingValue = 140;
            activity.calibrationStep = 100;
        }
    }
}
