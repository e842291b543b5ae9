/*
 * Holds sport totals for steps, calories, distance and sport time as mutable public fields that
 * start at zero, so an instance is created empty and filled in field by field. equals and hashCode
 * read these mutable fields. Changing one after the object is placed in a hash set or used as a
 * map key changes its hash, and lookups then miss it.
 */
package health.model;

import java.util.Objects;

public final class SportModel2 {
        public int step = 0;
        public float calories = 0f;
        public float sportDistance=0f;
        public int sportTime=0;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SportModel2)) return false;
        SportModel2 that = (SportModel2) other;
        if (step != that.step) return false;
        // Boxed comparison through Objects.equals, matching the Float.hashCode lines below.
        if (!Objects.equals(calories, that.calories)) return false;
        if (!Objects.equals(sportDistance, that.sportDistance)) return false;
        if (sportTime != that.sportTime) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = step;
        result = 31 * result + Float.hashCode(calories);
        result = 31 * result + Float.hashCode(sportDistance);
        result = 31 * result + sportTime;
        return result;
    }

    @Override
    public final String toString() {
        return "SportModel(step=" + step + ", calories=" + calories + ", sportDistance=" + sportDistance + ", sportTime=" + sportTime + ")";
    }
}
