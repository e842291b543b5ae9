package com.dradanor.orunningplus.view.calendarView;

import java.util.Date;

/**
 * One cell of a month calendar. The date is built with the old Date(year, month, day) constructor
 * from the full year, so it lies 1900 years ahead of the real day (callers subtract 1900 years to get
 * it back) while getYear/getMonth/getDay give the real year, month (1..12) and day of month.
 * A day that is not in the shown month is not valid: it is shown faded and cannot be picked.
 */
public class Day {

    private Date date;
    private boolean valid = true;
    private int textColor;
    private int backgroundColor;
    private boolean selected;
    private boolean today;

    public Day(Date date, int textColor, int backgroundColor) {
        this(date, true, textColor, backgroundColor);
    }

    public Day(Date date, boolean valid, int textColor, int backgroundColor) {
        this.date = date;
        this.valid = valid;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    /** The cell for year (full), month (0..11) and day of month; days past the month roll over. */
    @SuppressWarnings("deprecation")
    public static Date dateOf(int year, int month, int dayOfMonth) {
        return new Date(year, month, dayOfMonth);
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /** The real year, e.g. 2024. */
    @SuppressWarnings("deprecation")
    public int getYear() {
        return date == null ? 0 : date.getYear();
    }

    /** The month, 1..12. */
    @SuppressWarnings("deprecation")
    public int getMonth() {
        return date == null ? 0 : date.getMonth() + 1;
    }

    /** The day of month, 1..31. */
    @SuppressWarnings("deprecation")
    public int getDay() {
        return date == null ? 0 : date.getDate();
    }

    /** The real calendar date (the stored date moved back 1900 years), at midnight. */
    public Date getRealDate() {
        if (date == null) return null;
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(java.util.Calendar.YEAR, -1900);
        return calendar.getTime();
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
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

    @Override
    public String toString() {
        return "Day(" + getYear() + "-" + getMonth() + "-" + getDay() + ", valid=" + valid + ", selected=" + selected + ")";
    }
}
