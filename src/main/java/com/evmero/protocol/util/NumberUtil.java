package com.evmero.protocol.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Number formatting of the evmero parsers. */
public class NumberUtil {
    /** The decimal text rounded half-up to scale decimals, as a float (0 for text that is no number). */
    public static float toScaledFloat(String value, int scale) {
        try {
            return new BigDecimal(value.trim()).setScale(scale, RoundingMode.HALF_UP).floatValue();
        } catch (RuntimeException e) {
            return 0f;
        }
    }
}
