/*
 * Holds one fixed reference to a GpsSportActivity, set once by the constructor.
 */
package com.dradanor.orunningplus.function.main.startSport;

public final class GpsSportActivityHolder {
    public final GpsSportActivity activity;

    public GpsSportActivityHolder(GpsSportActivity activity) {
        this.activity = activity;
    }
}
