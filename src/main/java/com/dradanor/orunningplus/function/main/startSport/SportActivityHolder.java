/*
 * Keeps a single final GpsSportActivity reference supplied at construction time.
 */
package com.dradanor.orunningplus.function.main.startSport;

public final class SportActivityHolder {
    public final GpsSportActivity activity;

    public SportActivityHolder(GpsSportActivity activity) {
        this.activity = activity;
    }
}
