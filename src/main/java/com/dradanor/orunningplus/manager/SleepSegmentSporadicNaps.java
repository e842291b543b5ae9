/*
 * Value type pairing a possibly null Date with a total sleep time; equality and hashing use both
 * fields.
 */
package com.dradanor.orunningplus.manager;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class SleepSegmentSporadicNaps {
    public final Date time;
    public final int totalSleepTime;

    public SleepSegmentSporadicNaps(Date date, int i) {
        // The date is not checked, so null is allowed, and hashCode and equals both handle it.
        this.time = date;
        this.totalSleepTime = i;
    }

    @Override
    public int hashCode() {
        // A null time hashes as 0, so null with 30 gives 30, while a time hash of 5 with 30 gives
        // 5 × 31 + 30 = 185.
        return Integer.hashCode(this.totalSleepTime) + ((this.time == null ? 0 : this.time.hashCode()) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SleepSegmentSporadicNaps(time=");
        sb.append(this.time);
        sb.append(", totleSleepTime=");
        sb.append(this.totalSleepTime);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SleepSegmentSporadicNaps)) {
            return false;
        }
        SleepSegmentSporadicNaps other = (SleepSegmentSporadicNaps) obj;
        // areEqual treats two null times as equal and a null against a non-null time as unequal.
        if (!Intrinsics.areEqual(this.time, other.time)) {
            return false;
        }
        return this.totalSleepTime == other.totalSleepTime;
    }
}
