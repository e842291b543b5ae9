/*
 * Responds to a date picked in DateSelectView by launching a coroutine on the blood glucose detail
 * activity that runs DateChangedBlock for that date.
 */
package com.dradanor.orunningplus.function.details.bloodGlucose;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

import coroutines.CoroutineLauncher;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class BloodGlucoseDateListener  implements DateSelectView.onDateChageListener{

    /**
     * Passed both as the first argument to CoroutineLauncher.launch and into DateChangedBlock.
     */
    public final BloodGlucoseDetailsActivity activity;

    public BloodGlucoseDateListener(BloodGlucoseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnChage(Date date) {
        // A null date throws here, before any coroutine is started.
        Intrinsics.checkNotNullParameter(date,"date");
        // reload the activity's data for the chosen day in a coroutine
        CoroutineLauncher.launch(activity, null, new DateChangedBlock(activity, date, null), 3);
    }
}
