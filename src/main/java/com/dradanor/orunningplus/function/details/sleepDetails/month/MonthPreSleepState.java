/*
 * Immutable value that holds a name, a progress value and a day, with equality, hash and text form
 * built from all three fields.
 */
package com.dradanor.orunningplus.function.details.sleepDetails.month;

import app.dispatch.StringBuilderHelper;

import kotlin.jvm.internal.Intrinsics;

public final class MonthPreSleepState {

    public final String name;
    public final int progress;
    public final int day;

    public MonthPreSleepState(String str, int i, int i2) {
        this.name = str;
        this.progress = i;
        this.day = i2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MonthPreSleepState)) {
            return false;
        }
        MonthPreSleepState monthSleepDate = (MonthPreSleepState) obj;
        // The name is compared null-safely through Intrinsics.areEqual, so two null names count as
        // equal. Progress and day are compared as plain ints.
        if (!Intrinsics.areEqual(this.name, monthSleepDate.name)) {
            return false;
        }
        if (this.progress != monthSleepDate.progress) {
            return false;
        }
        return this.day == monthSleepDate.day;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The name's hash times 31 and the progress are passed to a helper, and the day's hash is
        // added to its result.
        return Integer.hashCode(this.day) + androidx.constraintlayout.core.parser.a_2.a(this.progress, this.name.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PreSleepState(name=");
        sb.append(this.name);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", day=");
        return StringBuilderHelper.finishWithInt(sb, this.day, ")");
    }
}
