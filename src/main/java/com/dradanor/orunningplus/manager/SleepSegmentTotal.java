/*
 * Immutable value holding three sleep durations: light, deep and sober. Its equals, hashCode and
 * toString are all based on these values, so two instances holding the same three numbers compare
 * equal and hash alike.
 */
package com.dradanor.orunningplus.manager;

public final class SleepSegmentTotal {
    public final int lightTime;
    public final int deepTime;
    public final int soberTime;

    public SleepSegmentTotal(int lightTime, int deepTime, int soberTime) {
        this.lightTime = lightTime;
        this.deepTime = deepTime;
        this.soberTime = soberTime;
    }

    /**
     * Equal only to another SleepSegmentTotal whose three fields all match; because the class is
     * final, the instanceof check means the exact type.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SleepSegmentTotal)) return false;
        SleepSegmentTotal that = (SleepSegmentTotal) other;
        if (lightTime != that.lightTime) return false;
        if (deepTime != that.deepTime) return false;
        if (soberTime != that.soberTime) return false;
        return true;
    }

    public int hashCode() {
        // Combines the fields as (light*31 + deep)*31 + sober; for 1, 2, 3 that is (31+2)*31+3 =
        // 1026.
        int result = Integer.hashCode(lightTime);
        result = 31 * result + Integer.hashCode(deepTime);
        result = 31 * result + Integer.hashCode(soberTime);
        return result;
    }

    public String toString() {
        return "SleepSegmentTotle(lightTime=" + lightTime + ", deepTime=" + deepTime + ", " +
                "soberTime=" + soberTime + ")";
    }
}
