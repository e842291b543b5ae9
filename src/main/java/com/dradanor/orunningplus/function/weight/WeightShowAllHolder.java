/*
 * Holds the WeightShowAllActivity passed at construction and has no behaviour of its own.
 */
package com.dradanor.orunningplus.function.weight;

public final class WeightShowAllHolder {
    public final WeightShowAllActivity activity;


    public WeightShowAllHolder(WeightShowAllActivity weightShowAllActivity) {
        this.activity = weightShowAllActivity;
    }
}
