/*
 * Immutable value that pairs a day label with a list of icon resource ids, with equality, hash and
 * text form built from both fields.
 */
package com.dradanor.orunningplus.function.details.sleepDetails.week;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WeekPreSleepState {

    public final String day;
    public final List<Integer> iconResIds;

    public WeekPreSleepState(String str, List<Integer> list) {
        // Throws at once if the list is null; the day is not checked here.
        Intrinsics.checkNotNullParameter(list, "iconResIds");
        this.day = str;
        this.iconResIds = list;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeekPreSleepState)) {
            return false;
        }
        WeekPreSleepState weeKSleepDate = (WeekPreSleepState) obj;
        return Intrinsics.areEqual(this.day, weeKSleepDate.day) && Intrinsics.areEqual(this.iconResIds, weeKSleepDate.iconResIds);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is the day's hash times 31 plus the list's hash, so equal lists with the same
        // day give equal hashes.
        return this.iconResIds.hashCode() + (this.day.hashCode() * 31);
    }

    public final String toString() {
        return "PreSleepState(day=" + this.day + ", iconResIds=" + this.iconResIds + ")";
    }
}
