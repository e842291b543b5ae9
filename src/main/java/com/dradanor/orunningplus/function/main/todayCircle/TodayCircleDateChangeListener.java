/*
 * Forwards each date picked in the DateSelectView to the fragment through setSelectedDate, so the
 * fragment's selected date follows the strip, and every later query and launch uses it.
 */
package com.dradanor.orunningplus.function.main.todayCircle;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

public final class TodayCircleDateChangeListener implements DateSelectView.onDateChageListener {
    public final TodayCircleFragment fragment;

    public TodayCircleDateChangeListener(TodayCircleFragment todayCircleFragment) {
        this.fragment = todayCircleFragment;
    }

    @Override
    public final void OnChage(Date date) {
        int unused = TodayCircleFragment.DEFAULT_VALUE;
        this.fragment.setSelectedDate(date);
    }
}
