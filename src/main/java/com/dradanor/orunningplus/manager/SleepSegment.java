/*
 * Value type pairing a SleepModel with a sublevel flag; equality and hashing use both fields.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.db.model.SleepModel;
import kotlin.jvm.internal.Intrinsics;

public final class SleepSegment {
    public final SleepModel sleepMode;
    public final boolean sublevel;

    public SleepSegment(SleepModel sleepModel, boolean z) {
        // Rejecting a null model up front lets hashCode and toString use sleepMode without null
        // checks.
        Intrinsics.checkNotNullParameter(sleepModel, "sleepMode");
        this.sleepMode = sleepModel;
        this.sublevel = z;
    }

    @Override
    public int hashCode() {
        // For a model hash of 10 with sublevel true, the result is 10 × 31 + 1 = 311, or 310 when
        // sublevel is false.
        int i = this.sleepMode.hashCode() * 31;
        return i + (this.sublevel ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SleepSegment(sleepMode=");
        sb.append(this.sleepMode);
        sb.append(", sublevel=");
        sb.append(this.sublevel);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SleepSegment)) {
            return false;
        }
        SleepSegment other = (SleepSegment) obj;
        // areEqual delegates to the model's own equals, so two distinct models count as equal if
        // that method says so.
        if (!Intrinsics.areEqual(this.sleepMode, other.sleepMode)) {
            return false;
        }
        return this.sublevel == other.sublevel;
    }
}
