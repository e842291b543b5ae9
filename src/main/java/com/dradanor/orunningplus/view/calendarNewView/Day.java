/*
 * Subclasses the base calendar cell without adding any state, so the start-sport calendar's grid
 * and listener carry a day type of their own; both constructors pass straight through.
 */
package com.dradanor.orunningplus.view.calendarNewView;

import java.util.Date;

/** A cell of the start-sport calendar; see {@link com.dradanor.orunningplus.view.calendarView.Day}. */
public class Day extends com.dradanor.orunningplus.view.calendarView.Day {

    public Day(Date date, int textColor, int backgroundColor) {
        super(date, textColor, backgroundColor);
    }

    public Day(Date date, boolean valid, int textColor, int backgroundColor) {
        super(date, valid, textColor, backgroundColor);
    }
}
