/*
 * Forwards date changes from a DateSelectView to a blood glucose week fragment, which stores the
 * date, reloads its week data and rebuilds the bar chart.
 */
package app.ui.chart;

import com.dradanor.orunningplus.function.details.bloodGlucose.week.BloodGlucoseDetailWeekFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class BloodGlucoseWeekDateListener implements DateSelectView.onDateChageListener {
    public final BloodGlucoseDetailWeekFragment fragment;

    public BloodGlucoseWeekDateListener(BloodGlucoseDetailWeekFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnChage(Date date) {
        // A null date throws here, before the fragment is touched.
        Intrinsics.checkNotNullParameter(date, "date");
        BloodGlucoseDetailWeekFragment fragment = this.fragment;
        // This call only throws NullPointerException if the fragment reference is null.
        fragment.getClass();
        fragment.selectedDate = date;
        // selectedDate is set first, so loadWeekData receives the new date.
        fragment.loadWeekData(fragment.selectedDate);
        fragment.setupBarChart();
    }
}
