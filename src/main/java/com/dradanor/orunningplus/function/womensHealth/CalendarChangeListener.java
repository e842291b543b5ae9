/*
 * Receives month-navigation callbacks from the menstruation calendar view for a
 * CalenderPhysiologyActivity. Moving forward or back only writes a log line, while nextMonthSet
 * opens the cycle reminder settings screen through the activity.
 */
package com.dradanor.orunningplus.function.womensHealth;

import com.dradanor.orunningplus.view.calendarMenstruationView.CalendarMenstruationView;

import logging.Logger2;

public final class CalendarChangeListener implements CalendarMenstruationView.OnCalendarChangeListener {
    /**
     * Used only by nextMonthSet to start the next screen, so it must be set before that callback
     * fires.
     */
    public final CalenderPhysiologyActivity activity;

    public CalendarChangeListener(CalenderPhysiologyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void nextMonth() {
        Logger2.log("nextMonth ");
    }

    @Override
    public void nextMonthSet() {
        Logger2.log("prevMonth ");
        activity.startTo(PhysiologyGoalsSettingRemindActivity.class);
    }

    @Override
    public void prevMonth() {
        Logger2.log("prevMonth ");
    }

}
