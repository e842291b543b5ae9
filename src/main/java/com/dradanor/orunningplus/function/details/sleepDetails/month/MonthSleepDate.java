/*
 * Immutable value that pairs a float day with a list of SleepData points and a long time, with
 * equality, hash and text form built from all three fields.
 */
package com.dradanor.orunningplus.function.details.sleepDetails.month;

import com.dradanor.orunningplus.view.linChart.SleepData;
import app.dispatch.StringBuilderHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class MonthSleepDate {

    public final float day;
    public final List<SleepData> data;
    public final long time;

    public MonthSleepDate(float f, ArrayList<SleepData> list, long j) {
        this.day = f;
        this.data = list;
        this.time = j;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MonthSleepDate)) {
            return false;
        }
        MonthSleepDate monthSleepDate = (MonthSleepDate) obj;
        // Float.compare treats NaN as equal to NaN and keeps 0.0f and -0.0f apart, which == does
        // not. The list is compared element by element through its equals.
        return Float.compare(this.day, monthSleepDate.day) == 0 && Intrinsics.areEqual(this.data, monthSleepDate.data) && this.time == monthSleepDate.time;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The list and the day's hash times 31 are passed to a helper, and the time's hash is
        // added to its result.
        return Long.hashCode(this.time) + androidx.health.connect.client.records.b.c(this.data, Float.hashCode(this.day) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("sleepDate(day=");
        sb.append(this.day);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", time=");
        return StringBuilderHelper.finishWithLong(sb, this.time, ")");
    }
}
