/*
 * Shared static table that maps only key 0 to the label "_all".
 */
package com.dradanor.orunningplus;

import android.util.SparseArray;

public abstract class StateLabels {
    public static final SparseArray<String> labels = new SparseArray<>(1);

    static {
        labels.put(0, "_all");
    }
}
