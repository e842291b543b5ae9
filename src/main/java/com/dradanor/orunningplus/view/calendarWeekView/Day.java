package com.dradanor.orunningplus.view.calendarWeekView;

import java.util.Date;

/**
 * A cell of the training-start week calendar; besides the common day (see
 * {@link com.dradanor.orunningplus.view.calendarView.Day}) it holds the day's steps as a percentage
 * of the step goal.
 */
public class Day extends com.dradanor.orunningplus.view.calendarView.Day {

    private int stepProgress;

    public Day(Date date, int textColor, int backgroundColor) {
        super(date, textColor, backgroundColor);
    }

    public Day(Date date, boolean valid, int textColor, int backgroundColor) {
        super(date, valid, textColor, backgroundColor);
    }

    /** Steps of the day in percent of the goal (100 = goal reached). */
    public int getStepProgress() {
        return stepProgress;
    }

    public void setStepProgress(int stepProgress) {
        this.stepProgress = stepProgress;
    }
}
