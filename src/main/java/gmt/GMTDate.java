/*
 * Immutable calendar snapshot: seconds, minutes, hours, weekday, day of month, day of year, month,
 * year and a millisecond timestamp. compareTo orders by timestamp alone, while equals and hashCode
 * use all nine fields, so two dates with equal timestamps but different fields compare as 0 yet
 * are not equal. GMTDateKt.toGMTDate builds instances.
 */
package gmt;

import io.ktor.util.date.Month;
import io.ktor.util.date.WeekDay;
import kotlin.jvm.internal.Intrinsics;

public final class GMTDate implements Comparable {

    public final int seconds;

    public final int minutes;

    public final int hours;

    public final WeekDay dayOfWeek;

    public final int dayOfMonth;

    public final int dayOfYear;

    public final Month month;

    public final int year;

    public final long timestamp;

    static {
        // Calling toGMTDate while this class initialises also initialises GMTDateKt and its GMT
        // time zone.
        GMTDateKt.toGMTDate(0L);
    }

    @Override
    public int compareTo(Object o) {
        // The cast runs before the null check. A non-GMTDate argument throws ClassCastException,
        // and null passes the cast but is rejected by checkNotNullParameter.
        GMTDate other = (GMTDate) o;
        Intrinsics.checkNotNullParameter(other, "other");
        // Intrinsics.compare yields -1, 0 or 1, so a timestamp of 1000 against 2000 gives -1.
        return Intrinsics.compare(this.timestamp, other.timestamp);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GMTDate)) {
            return false;
        } else {
            GMTDate that = (GMTDate) other;
            if (this.seconds != that.seconds) {
                return false;
            } else if (this.minutes != that.minutes) {
                return false;
            } else if (this.hours != that.hours) {
                return false;
            } else if (this.dayOfWeek != that.dayOfWeek) {
                return false;
            } else if (this.dayOfMonth != that.dayOfMonth) {
                return false;
            } else if (this.dayOfYear != that.dayOfYear) {
                return false;
            } else if (this.month != that.month) {
                return false;
            } else if (this.year != that.year) {
                return false;
            } else {
                return this.timestamp == that.timestamp;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order with 31 as the multiplier. Enum hashes are added and
        // multiplied inline, and the timestamp's Long.hashCode is added last.
        int result = Integer.hashCode(this.seconds) * 31;
        result = androidx.constraintlayout.core.parser.a_2.a(this.minutes, result, 31);
        result = androidx.constraintlayout.core.parser.a_2.a(this.hours, result, 31);
        result = (this.dayOfWeek.hashCode() + result) * 31;
        result = androidx.constraintlayout.core.parser.a_2.a(this.dayOfMonth, result, 31);
        result = androidx.constraintlayout.core.parser.a_2.a(this.dayOfYear, result, 31);
        result = (this.month.hashCode() + result) * 31;
        result = androidx.constraintlayout.core.parser.a_2.a(this.year, result, 31);
        return Long.hashCode(this.timestamp) + result;
    }

    @Override
    public final String toString() {
        return androidx.health.connect.client.records.b.n(new StringBuilder("GMTDate(seconds=").append(this.seconds)
                .append(", minutes=").append(this.minutes).append(", hours=").append(this.hours).append(", dayOfWeek=").append(this.dayOfWeek)
                .append(", dayOfMonth=").append(this.dayOfMonth).append(", dayOfYear=").append(this.dayOfYear).append(", month=").append(this.month)
                .append(", year=").append(this.year).append(", timestamp="), this.timestamp, ')');
    }

    public GMTDate(int seconds, int minutes, int hours, WeekDay dayOfWeek, int dayOfMonth, int dayOfYear, Month month, int year, long timestamp) {
        // Only the two enum parameters are null-checked. The ints are stored without range checks,
        // so callers must pass values that agree with each other and with the timestamp.
        Intrinsics.checkNotNullParameter(dayOfWeek, "dayOfWeek");
        Intrinsics.checkNotNullParameter(month, "month");
        this.seconds = seconds;
        this.minutes = minutes;
        this.hours = hours;
        this.dayOfWeek = dayOfWeek;
        this.dayOfMonth = dayOfMonth;
        this.dayOfYear = dayOfYear;
        this.month = month;
        this.year = year;
        this.timestamp = timestamp;
    }
}
