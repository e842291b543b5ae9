/*
 * Holds one sleep segment on a given date: a start and end time of day, a sleep type kept in
 * sleepQuality, and a model value, all fixed at construction. Every field has a getter, with
 * getType returning sleepQuality. equals compares all nine ints directly. hashCode routes
 * sleepQuality through EnumHashCodes.hashCodeOf. toString prints it through
 * EndQueryListener.getSleepState. So identity rests on the numeric type, and the readable label
 * appears only in text.
 */
package health.model;

import app.task.EndQueryListener;

import enums.EnumHashCodes;

public final class SleepModel2 {
 /**
  * One year, month and day serve both the start and the end time; nothing checks that the end
  * follows the start or that the values are in range.
  */
 public SleepModel2(int year, int month, int day, int startHour, int startMinute, int endHour, int endMinute, int sleepQuality, int model) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.sleepQuality = sleepQuality;
        this.model = model;
    }

    public final int year;
    public final int month;
    public final int day;
    public final int startHour;
    public final int startMinute;
    public final int endHour;
    public final int endMinute;
    public final int sleepQuality;
    public final int model;

    public final int getDay() {
        return day;
    }

    public final int getEndHour() {
        return endHour;
    }

    public final int getEndMinute() {
        return endMinute;
    }

    public final int getModel() {
        return model;
    }

    public final int getMonth() {
        return month;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SleepModel2)) return false;
        SleepModel2 that = (SleepModel2) other;
        if (year != that.year) return false;
        if (month != that.month) return false;
        if (day != that.day) return false;
        if (startHour != that.startHour) return false;
        if (startMinute != that.startMinute) return false;
        if (endHour != that.endHour) return false;
        if (endMinute != that.endMinute) return false;
        if (sleepQuality != that.sleepQuality) return false;
        if (model != that.model) return false;
        return true;
    }

    public final int getStartHour() {
        return startHour;
    }

    public final int getStartMinute() {
        return startMinute;
    }

    /** The sleep type (1 deep, 2 light, 3 awake), kept in sleepQuality. */
    public final int getType() {
        return sleepQuality;
    }

    public final int getYear() {
        return year;
    }

    @Override
    public final int hashCode() {
        int result = year;
        result = 31 * result + month;
        result = 31 * result + day;
        result = 31 * result + startHour;
        result = 31 * result + startMinute;
        result = 31 * result + endHour;
        result = 31 * result + endMinute;
        // sleepQuality is passed through EnumHashCodes.hashCodeOf rather than added as is. For
        // hashCode to stay consistent with equals, which compares the raw int, that call must
        // return the same result for equal ints.
        result = 31 * result + EnumHashCodes.hashCodeOf(sleepQuality);
        result = 31 * result + model;
        return result;
    }

    @Override
    public final String toString() {
        return "SleepModel(year=" + year + ", month=" + month + ", day=" + day + ", startHour=" + startHour + ", startMinute=" + startMinute +
                ", endHour=" + endHour + ", endMinute=" + endMinute + ", sleepQuality=" + EndQueryListener.getSleepState(sleepQuality) + ", model=" + model + ")";
    }
    }
