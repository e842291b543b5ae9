/*
 * Holds an on/off flag plus a start and an end time of day as hour and minute pairs, fixed at
 * construction. Nothing here checks ranges or that the end comes after the start, so a span such
 * as 22:00 to 07:00 is stored exactly as given. equals, hashCode and toString cover all five
 * fields.
 */
package health.model;

public final class IntervalModel {
   public IntervalModel(boolean isOpen, int startHour, int startMinute, int endHour, int endMinute) {
        this.isOpen = isOpen;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
    }

    public final boolean isOpen;
    public final int startHour;
    public final int startMinute;
    public final int endHour;
    public final int endMinute;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IntervalModel)) return false;
        IntervalModel that = (IntervalModel) other;
        if (isOpen != that.isOpen) return false;
        if (startHour != that.startHour) return false;
        if (startMinute != that.startMinute) return false;
        if (endHour != that.endHour) return false;
        if (endMinute != that.endMinute) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The flag seeds the hash as 1 or 0, then each time field is folded in with multiplier 31
        // in declaration order.
        int result = isOpen ? 1 : 0;
        result = 31 * result + startHour;
        result = 31 * result + startMinute;
        result = 31 * result + endHour;
        result = 31 * result + endMinute;
        return result;
    }

    @Override
    public final String toString() {
        return "IntervalModel(isOpen=" + isOpen + ", startHour=" + startHour + ", startMinute=" + startMinute + ", endHour=" + endHour + ", endMinute=" + endMinute + ")";
    }
}
