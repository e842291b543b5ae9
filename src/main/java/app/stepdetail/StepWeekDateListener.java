/*
 * Applies a date chosen in DateSelectView to the weekly step detail fragment.
 */
package app.stepdetail;

import com.dradanor.orunningplus.function.details.stepDeatails.week.StepDetailWeekFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

public final class StepWeekDateListener implements DateSelectView.onDateChageListener {
    public final StepDetailWeekFragment fragment;

    public StepWeekDateListener(StepDetailWeekFragment stepDetailWeekFragment) {
        this.fragment = stepDetailWeekFragment;
    }

    @Override
    public final void OnChage(Date date) {
        // The date is stored first, and the range is updated from it before refreshData runs. A
        // refresh that reads the range therefore sees the new one.
        this.fragment.currentDate = date;
        this.fragment.updateDateRange(this.fragment.currentDate);
        this.fragment.refreshData();
    }
}
