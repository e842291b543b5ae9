package com.zaldevel.ble.utils;

import java.util.Locale;

/**
 * Numbers for the upload log: two decimals.
 */
public final class UnitConversionUtils {
    private UnitConversionUtils() {
    }

    public static String format(double value) {
        return String.format(Locale.ENGLISH, "%.2f", value);
    }
}
