/*
 * Handles taps on calendar days: a single tap turns the tapped day into yyyy-MM-dd text with its
 * year moved back by 1900, and a long tap only writes a debug log.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.dradanor.orunningplus.view.calendarNewView.Day;
import com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView;

import logging.Logger2;

import java.util.Calendar;
import java.util.Date;

public final class CalendarDateClickListener implements OneCalendarNewView.OneCalendarClickListener {
    @Override // com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView.OneCalendarClickListener
    public void dateOnClick(Day day, int index) {
        Date date = day != null ? day.getDate() : null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Field 1 is Calendar.YEAR, so a year Y becomes Y - 1900 before the formatting step.
        calendar.add(1, -1900);
        com.bumptech.glide.DateHelpers.format("yyyy-MM-dd", calendar.getTime());
    }

    @Override // com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView.OneCalendarClickListener
    public void dateOnLongClick(Day day, int index) {
        Logger2.debug("dateOnLongClick   ");
    }
}
