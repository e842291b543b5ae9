/*
 * Holds one heart-rate record stamped to a year, month, day, hour and minute, with maximum,
 * minimum and average values, all fixed at construction. The getters expose the date parts and the
 * average. The average is returned both by getAvgValue and by getHeartRate. The maximum and
 * minimum have no getter and are read through the public fields. equals and hashCode cover all
 * eight fields, and toString labels its output HeartModel.
 */
package health.model;

public final class HeartModel2 {
  /**
   * Arguments run year, month, day, hour, minute, then max, min, avg; all eight are plain ints, so
   * passing max and min in swapped order compiles without complaint and only shows up in the
   * stored values.
   */
  public HeartModel2(int year, int month, int day, int Hour, int minute, int maxValue, int minValue, int avgValue) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.Hour = Hour;
        this.minute = minute;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.avgValue = avgValue;
    }

    public final int year;
    public final int month;
    public final int day;
    public final int Hour;
    public final int minute;
    public final int maxValue;
    public final int minValue;
    public final int avgValue;

    public final int getAvgValue() {
        return avgValue;
    }

    public final int getDay() {
        return day;
    }

    /** The reading stored for the minute: the average value. */
    public final int getHeartRate() {
        return avgValue;
    }

    public final int getHour() {
        return Hour;
    }

    public final int getMinute() {
        return minute;
    }

    public final int getMonth() {
        return month;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HeartModel2)) return false;
        HeartModel2 that = (HeartModel2) other;
        if (year != that.year) return false;
        if (month != that.month) return false;
        if (day != that.day) return false;
        if (Hour != that.Hour) return false;
        if (minute != that.minute) return false;
        if (maxValue != that.maxValue) return false;
        if (minValue != that.minValue) return false;
        if (avgValue != that.avgValue) return false;
        return true;
    }

    public final int getYear() {
        return year;
    }

    @Override
    public final int hashCode() {
        // Folds the eight fields in declaration order with multiplier 31, so each position carries
        // a different weight. A record with max 120 and min 60 therefore generally hashes
        // differently from one with those two values exchanged, matching equals, which treats them
        // as different.
        int result = year;
        result = 31 * result + month;
        result = 31 * result + day;
        result = 31 * result + Hour;
        result = 31 * result + minute;
        result = 31 * result + maxValue;
        result = 31 * result + minValue;
        result = 31 * result + avgValue;
        return result;
    }

    @Override
    public final String toString() {
        return "HeartModel(year=" + year + ", month=" + month + ", day=" + day + ", Hour=" + Hour + ", minute=" + minute + ", maxValue=" + maxValue + ", minValue=" + minValue + ", avgValue=" + avgValue + ")";
    }

    }
