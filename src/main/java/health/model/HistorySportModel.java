/*
 * Holds a sport summary tied to a Date: step count, calories, distance and sport time, set once by
 * the constructor. The constructor stores the caller's Date reference as given, and java.util.Date
 * is mutable. equals, hashCode and toString cover all five fields.
 */
package health.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.Objects;

public final class HistorySportModel {
  public HistorySportModel(Date date, int step, float calories, float distance, int sportTime) {
        this.date = date;
        this.step = step;
        this.calories = calories;
        this.distance = distance;
        this.sportTime = sportTime;
    }

    public final Date  date ;
    public final int step ;
    public final float calories;
    public final float distance;
    public final int sportTime;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HistorySportModel)) return false;
        HistorySportModel that = (HistorySportModel) other;
        if (!Intrinsics.areEqual(date, that.date)) return false;
        if (step != that.step) return false;
        // Floats are passed to Objects.equals, so they are compared as boxed values rather than with ==.
        if (!Objects.equals(calories, that.calories)) return false;
        if (!Objects.equals(distance, that.distance)) return false;
        if (sportTime != that.sportTime) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // date must be non-null here, since its hashCode is called directly, while equals accepts
        // null through Intrinsics.areEqual.
        int result = date.hashCode();
        result = 31 * result + step;
        // Float.hashCode works on the float's bit pattern, consistent with the boxed Float.equals
        // used in equals: 0.0f and -0.0f count as different, and NaN matches NaN.
        result = 31 * result + Float.hashCode(calories);
        result = 31 * result + Float.hashCode(distance);
        result = 31 * result + sportTime;
        return result;
    }

    @Override
    public final String toString() {
        return "HistorySportModel(date=" + date + ", step=" + step + ", calories=" + calories + ", distance=" + distance + ", sportTime=" + sportTime + ")";
    }
}
