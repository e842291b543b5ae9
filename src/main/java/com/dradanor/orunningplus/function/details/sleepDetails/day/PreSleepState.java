/*
 * Holds a sleep start as hour and minute plus a naps-time string, compared field by field.
 * napsTime is checked non-null at construction, and hashCode relies on that when it calls
 * napsTime.hashCode. The hash starts from the hour's hash times 31, folds in the minute through a
 * helper, then adds the naps-time hash.
 */
package com.dradanor.orunningplus.function.details.sleepDetails.day;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch.StringBuilderHelper;

public final class PreSleepState {

    public final int hour;

    public final int minute;

    public final String napsTime;

    public PreSleepState(int hour, int minute, String napsTime) {
        // Throws before any field is set if napsTime is null.
        Intrinsics.checkNotNullParameter(napsTime, "napsTime");
        this.hour = hour;
        this.minute = minute;
        this.napsTime = napsTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreSleepState)) {
            return false;
        }
        PreSleepState preSleepState = (PreSleepState) other;
        // Compares the int fields first and only reaches the string comparison when both match.
        if (this.hour != preSleepState.hour) {
            return false;
        }
        if (this.minute != preSleepState.minute) {
            return false;
        }
        if (!Intrinsics.areEqual(this.napsTime, preSleepState.napsTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int m10 = androidx.constraintlayout.core.parser.a_2.a(this.minute, Integer.hashCode(this.hour) * 31, 31);
        return this.napsTime.hashCode() + m10;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("PreSleepState(hour=");
        sb2.append(this.hour);
        // The text labels the minute field "min", not "minute".
        sb2.append(", min=");
        sb2.append(this.minute);
        sb2.append(", napsTime=");
        return StringBuilderHelper.finish(sb2, this.napsTime, ")");
    }
}
