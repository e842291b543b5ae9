/*
 * Holds one heart reading as a bpm string and a time string, with equality, hashing and text built
 * from both fields, so two readings with the same texts count as equal. bpm is checked non-null at
 * construction; time is not checked.
 */
package com.dradanor.orunningplus.function.details.heartDetails.more;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch.StringBuilderHelper;

public final class HeartData2 {
    public final String bpm;

    public final String time;

    public HeartData2(String bpm, String time) {
        Intrinsics.checkNotNullParameter(bpm, "bpm");
        this.bpm = bpm;
        this.time = time;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeartData2)) {
            return false;
        }
        HeartData2 heartData2 = (HeartData2) other;
        // Intrinsics.areEqual compares with equals and also treats two nulls as equal.
        if (!Intrinsics.areEqual(this.bpm, heartData2.bpm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, heartData2.time)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines bpm times 31 with time; the same two fields decide equals, so equal objects
        // hash alike.
        return this.time.hashCode() + (this.bpm.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Gives text of the form HeartData(bpm=…, time=…).
        return StringBuilderHelper.finish(new StringBuilder("HeartData(bpm=").append(this.bpm).append(", time="), this.time, ")");
    }
}
