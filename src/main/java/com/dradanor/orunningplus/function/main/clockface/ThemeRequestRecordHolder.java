/*
 * Keeps one ThemeRequestRecord, created once when the class is initialised.
 */
package com.dradanor.orunningplus.function.main.clockface;

import com.dradanor.orunningplus.bean.ThemeRequestRecord;

import java.util.HashMap;

public abstract class ThemeRequestRecordHolder {
    // ~ Static fields/initializers
    // =====================================================================================

    public static final ThemeRequestRecord defaultRecord;

    static {
        new HashMap<>();
        new HashMap<>();
        defaultRecord = new ThemeRequestRecord();
    }

    /**
     * Every caller receives the same instance, so a change made through it is seen by all callers.
     */
    public static ThemeRequestRecord getDefaultRecord() {
        return defaultRecord;
    }
}
