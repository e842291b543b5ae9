/*
 * Holds an enable flag plus a start and an end time of day as hour and minute pairs, fixed at
 * construction. No range check is made and the end may precede the start; for example 22:00 to
 * 06:30 is stored unchanged. equals, hashCode and toString cover all five fields.
 */
package health.model;

public final class SedentaryModel {
public SedentaryModel(boolean isEnable, int startHour, int startMinute, int endHour, int endMinute) {
        this.isEnable = isEnable;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
    }

    public final boolean isEnable;
    public final int startHour;
    public final int startMinute;
    public final int endHour;
    public final int endMinute;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SedentaryModel)) return false;
        SedentaryModel that = (SedentaryModel) other;
        if (isEnable != that.isEnable) return false;
        if (startHour != that.startHour) return false;
        if (startMinute != that.startMinute) return false;
        if (endHour != that.endHour) return false;
        if (endMinute != that.endMinute) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The enable flag seeds the hash as 1 or 0, then start and end hour and minute are folded
        // in with multiplier 31.
        int result = isEnable ? 1 : 0;
        result = 31 * result + startHour;
        result = 31 * result + startMinute;
        result = 31 * result + endHour;
        result = 31 * result + endMinute;
        return result;
    }

    @Override
    public final String toString() {
        return "SedentaryModel(isEnable=" + isEnable + ", startHour=" + startHour + ", startMinute=" + startMinute + ", endHour=" + endHour + ", endMinute=" + endMinute + ")";
    }
    }
