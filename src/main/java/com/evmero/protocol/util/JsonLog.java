package com.evmero.protocol.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date and time helpers of the weather encoder ("yyyy-MM-dd" days, "yyyy-MM-dd HH:mm" times). */
public class JsonLog {
    private static final String DAY = "yyyy-MM-dd";
    private static final String TIME = "yyyy-MM-dd HH:mm";

    public static String getCurrentDate() {
        return new SimpleDateFormat(DAY, Locale.ROOT).format(new Date());
    }

    public static String getCurrentTime() {
        return new SimpleDateFormat(TIME, Locale.ROOT).format(new Date());
    }

    /** Days from first to second (negative when second is earlier); 0 when either cannot be read. */
    public static int compareDate(String first, String second) {
        Date a = parse(first, DAY);
        Date b = parse(second, DAY);
        if (a == null || b == null) {
            return 0;
        }
        return (int) Math.round((b.getTime() - a.getTime()) / 86_400_000.0);
    }

    /** Minutes between the two times, whichever comes first; Integer.MAX_VALUE when either cannot be read. */
    public static int diffTime(String first, String second) {
        Date a = parse(first, TIME);
        Date b = parse(second, TIME);
        if (a == null || b == null) {
            return Integer.MAX_VALUE;
        }
        return (int) (Math.abs(b.getTime() - a.getTime()) / 60_000L);
    }

    private static Date parse(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.ROOT).parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
