/*
 * Pairs a date string with a list of entries for that date, with equality and hashing over both.
 * Lists compare by their own equals, so two instances with the same date and element-wise equal
 * lists are equal. hashCode reads date directly and treats a null list as 0.
 */
package com.dradanor.orunningplus.function.details.heartDetails.more;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class HeartDataList {

    public final String date;

    /**
     * Raw List, so element types are not checked at compile time.
     */
    public final List data;

    public HeartDataList(String date, ArrayList data) {
        this.date = date;
        this.data = data;
        data.size();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeartDataList)) {
            return false;
        }
        HeartDataList heartDataList = (HeartDataList) other;
        if (!Intrinsics.areEqual(this.date, heartDataList.date)) {
            return false;
        }
        // List equality compares size and elements in order.
        if (!Intrinsics.areEqual(this.data, heartDataList.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences date, so hashCode needs a non-null date.
        int hashCode = this.date.hashCode() * 31;
        // A null list contributes 0 to the hash.
        int hashCode2 = this.data == null ? 0 : this.data.hashCode();
        return hashCode2 + hashCode;
    }

    @Override
    public final String toString() {
        return "HeartDataList(date=" + this.date + ", data=" + this.data + ")";
    }
}
