/*
 * Builds a lookup table indexed by DayOfWeek ordinal that gives Monday through Sunday the numbers
 * 1 to 7, for use as switch case keys.
 */
package com.dradanor.orunningplus.function.details.sleepDetails.week;

import java.time.DayOfWeek;

public abstract class WeekDayMapper {

    // Maps each DayOfWeek ordinal to a 1-based switch index.
    public static final int[] $SwitchMap$java$time$DayOfWeek;

    static {
        // The array is sized from the enum at run time, so any constant not set below keeps the
        // value 0.
        int[] mapping = new int[DayOfWeek.values().length];
        // Each store sits in its own try, so a constant missing at run time skips only that entry.
        // For example, WEDNESDAY has ordinal 2 and stores 3 in mapping[2].
        try {
            mapping[DayOfWeek.MONDAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DayOfWeek.TUESDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DayOfWeek.WEDNESDAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DayOfWeek.THURSDAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DayOfWeek.FRIDAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DayOfWeek.SATURDAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DayOfWeek.SUNDAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$java$time$DayOfWeek = mapping;
    }
}
