package com.dradanor.orunningplus.view.calendarMenstruationView;

import java.util.Calendar;
import java.util.Date;

/**
 * A cell of the women's health calendar. Unlike the other calendars its date is the real day (at
 * local midnight), because the history records it is matched with store real dates. Besides the
 * common flags it carries what the cycle says about the day: a recorded period day, a predicted
 * period day, the ovulation day or a fertile day.
 */
public class Day {

    private final Date date;
    private final boolean valid;
    private boolean selected;
    private boolean today;
    private boolean period;
    private boolean predictedPeriod;
    private boolean ovulation;
    private boolean fertile;

    public Day(Date date, boolean valid) {
        this.date = date;
        this.valid = valid;
    }

    /** The real date of year, month (0..11), day at local midnight; days past the month roll over. */
    public static Date dateOf(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, dayOfMonth);
        return calendar.getTime();
    }

    public Date getDate() {
        return date;
    }

    public int getDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /** In the shown month. */
    public boolean isValid() {
        return valid;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }

    /** A day the user recorded as a period day. */
    public boolean isPeriod() {
        return period;
    }

    public void setPeriod(boolean period) {
        this.period = period;
    }

    /** A period day the cycle settings predict. */
    public boolean isPredictedPeriod() {
        return predictedPeriod;
    }

    public void setPredictedPeriod(boolean predictedPeriod) {
        this.predictedPeriod = predictedPeriod;
    }

    public boolean isOvulation() {
        return ovulation;
    }

    public void setOvulation(boolean ovulation) {
        this.ovulation = ovulation;
    }

    public boolean isFertile() {
        return fertile;
    }

    public void setFertile(boolean fertile) {
        this.fertile = fertile;
    }

    @Override
    public String toString() {
        return "Day(" + date + ", valid=" + valid + ", period=" + period + ", predicted=" + predictedPeriod
                + ", ovulation=" + ovulation + ", fertile=" + fertile + ")";
    }
}
