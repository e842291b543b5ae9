/*
 * Handles taps and long presses on days of the menstruation calendar view; a tap reads the
 * physiological navigation title and the three trimester titles from the string resources through
 * ResourceUtils.
 */
package com.dradanor.orunningplus.function.womensHealth;

import app.resources.StringResources;

import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.view.calendarMenstruationView.CalendarMenstruationView;
import com.dradanor.orunningplus.view.calendarMenstruationView.Day;

import logging.Logger2;

public final class CalendarDateClickListener implements CalendarMenstruationView.OneCalendarClickListener {
    @Override
    public void dateOnClick(Day day, int id) {
        ResourceUtils.getString(StringResources.home_physiological_navtitle);
        ResourceUtils.getString(StringResources.womensHealth_setting_firstTrimesterTitle);
        ResourceUtils.getString(StringResources.womensHealth_setting_secondTrimesterTitle);
        ResourceUtils.getString(StringResources.womensHealth_setting_thirdTrimesterTitle);
    }

    /**
     * A long press only writes a log line; it starts no screen and changes no stored state.
     */
    @Override
    public void dateOnLongClick(Day day, int id) {
       Logger2.log("dateOnLongClick   ");
    }
}
