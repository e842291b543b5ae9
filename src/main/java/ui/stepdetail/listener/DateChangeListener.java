/*
 * Forwards a date picked in a DateSelectView to the month fragment: it stores the date as
 * selectedDate, then calls updateDate and refreshData in that order.
 */
package ui.stepdetail.listener;

import com.dradanor.orunningplus.function.details.stepDeatails.month.StepDetailMonthFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

public final class DateChangeListener implements DateSelectView.onDateChageListener {

    public final StepDetailMonthFragment fragment;

    public DateChangeListener(StepDetailMonthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnChage(Date date) {
        StepDetailMonthFragment fragment2 = fragment;
        fragment2.selectedDate = date;
        fragment2.updateDate(date);
        fragment2.refreshData();
    }

}
