package com.pelrorex.command;

import java.util.HashMap;

/** Small helpers of the watch reply parsing: joining date parts and filling a record map byte by byte. */
public final class CommandHelpers {
    private CommandHelpers() {
    }

    /** first, separator, second, separator, third in one builder, for more to be appended. */
    public static StringBuilder join(Object first, String firstSeparator, Object second, String secondSeparator, Object third) {
        return new StringBuilder().append(first).append(firstSeparator).append(second).append(secondSeparator).append(third);
    }

    /** Puts value under key and returns the index of the next byte to read (index + step). */
    public static int putAndAdvance(int value, HashMap map, String key, int index, int step) {
        map.put(key, value);
        return index + step;
    }
}
